/*
 * RecyclerView row holding the add-another-person text view, found once and exposed as a public
 * field for binding.
 */
package app.ui.person;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;

public class AddPersonViewHolder extends RecyclerView.ViewHolder {
	public TextView addPersonButton;

	public AddPersonViewHolder(View itemView) {
		super(itemView);
		addPersonButton = (TextView) itemView.findViewById(R.id.btn_add_another_person);
	}
}
