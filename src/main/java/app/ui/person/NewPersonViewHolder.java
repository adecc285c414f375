/*
 * RecyclerView row for one new-person entry. It finds the header, form, arrow icon, form container
 * and expandable section once at creation and exposes them as public fields for binding.
 */
package app.ui.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.card.NewPersonFormView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class NewPersonViewHolder extends RecyclerView.ViewHolder {
	public TextView headerView;
	public NewPersonFormView formView;
	public ImageView arrowIcon;
	public RelativeLayout formContainer;
	public ExpandableLayout expandableLayout;

	public NewPersonViewHolder(View itemView) {
		// Each lookup is cast to a concrete view class, so the layout's ids must point to those
		// types or construction throws ClassCastException.
		super(itemView);
		headerView = (TextView) itemView.findViewById(R.id.tv_form_item_header);
		formView = (NewPersonFormView) itemView.findViewById(R.id.npv_item_details);
		arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow_icon);
		formContainer = (RelativeLayout) itemView.findViewById(R.id.rl_new_person_form_container);
		expandableLayout = (ExpandableLayout) itemView.findViewById(R.id.el_new_person_view);
	}
}
