/*
 * Renders a contact details screen from one list of ContactDetail entries, in three kinds of row:
 * a null entry becomes a header with the contact's initials and display name, Custom entries use a
 * custom card, and all others use a standard detail row. setData replaces the list and the contact
 * together and records whether any phone entry exists, and every standard row receives that flag
 * when bound. Clicks on standard rows reach the OnActionListener only if one was set before the
 * row was bound.
 */
package app.list.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.account.ContactDetail;
import app.account.ContactDetail.ContactType;
import au.com.dorrafen.leapdoc.model.PersonDisplay;
import au.com.dorrafen.leapdoc.view.card.CustomContactDetailsView;
import au.com.dorrafen.leapmobile.view.ContactDetailsHeaderView;
import au.com.dorrafen.leapmobile.view.ContactDetailsView;

import java.util.ArrayList;
import java.util.List;

public class ContactDetailsAdapter<T extends PersonDisplay> extends BaseAdapter {
	
	/**
	 * Receives the detail whose row action was clicked.
	 */
	public interface OnActionListener {
		public void onAction(ContactDetail detail);
	}
	
	private List<ContactDetail> items;
	private T contact;
	private OnActionListener listener;
	/**
	 * True when the current list holds at least one Phone entry; recomputed on every setData.
	 */
	private boolean hasPhone;
	
	public ContactDetailsAdapter() {
		super();
		items = new ArrayList<>();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ContactDetail getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public void setListener(OnActionListener listener) {
		this.listener = listener;
	}

	/**
	 * The list is stored as given and must be non-null, since it is iterated here; null entries in
	 * it are allowed and become header rows.
	 */
	public void setData(T person, List<ContactDetail> details) {
		this.items = details;
		this.contact = person;
		hasPhone = false;
		for(ContactDetail detail : details) {
			if(detail != null && detail.getType().equals(ContactType.Phone)) {
				hasPhone = true;
				break;
			}
		}
		
		notifyDataSetChanged();
	}
	
	@Override
	public int getItemViewType(int position) {
		// One view type per row class getView binds (header, detail, Custom), so a recycled view
		// only goes back to a row of its own class.
		ContactDetail detail = getItem(position);
		if(detail == null) {
			return 0;
		} else if(detail.getType() == ContactType.Custom) {
			return 2;
		} else {
			return 1;
		}
	}
	
	@Override
	public int getViewTypeCount() {
		// Must cover the three values getItemViewType returns: 0, 1 and 2.
		return 3;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactDetail detail =  getItem(position);
		
		if(detail == null) {
			return bindHeaderView(convertView, parent);
		} else if(detail.getType() == ContactType.Custom) {
			return bindCustomView(detail, convertView, parent);
		} else {
			// The last flag is true only for the final position, e.g. position 4 when there are 5
			// rows.
			return bindDetailsView(detail, convertView, parent, position == items.size()-1);
		}  
	}
	
	private View bindDetailsView(final ContactDetail detail, View convertView, ViewGroup parent, boolean last) {
		// The cast relies on getItemViewType, so a recycled view reaching this method comes from
		// another standard detail row.
		ContactDetailsView view = (ContactDetailsView) convertView;
		if(view == null) {
			view = ContactDetailsView.inflate(parent);
		}

		// A click handler is made only if a listener is set at bind time; the handler reads the
		// listener field when the click happens.
		OnClickListener actionListener = null;
		if(listener != null) {
			actionListener = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.onAction(detail);					
				}
			};
		}			
		
		view.bind(detail, hasPhone, actionListener, last);
		
		view.setTag(detail);
		return view;
	}
	
	private View bindHeaderView(View convertView, ViewGroup parent) {
		ContactDetailsHeaderView view = (ContactDetailsHeaderView) convertView;
		if(view == null) {
			view = ContactDetailsHeaderView.inflate(parent);
		}

		// With no contact set, a reused header keeps the names it last showed.
		if(contact != null) {
			String initials = contact.getInitials();
			// Keep only the first and last initial
			if(initials != null && initials.length() > 2) {
				// For example "JQS" becomes "JS"; initials of two or fewer characters pass
				// unchanged.
				initials = "" + initials.charAt(0) + initials.charAt(initials.length()-1);
			}

			view.setNames(initials, contact.getDisplayName());
		}
		
		return view;
	}
	
	private View bindCustomView(final ContactDetail detail, View convertView, ViewGroup parent) {
		CustomContactDetailsView view = (CustomContactDetailsView) convertView;
		if(view == null) {
			view = CustomContactDetailsView.inflate(parent);
		}

		// Custom rows get no click action and no phone flag.
		view.setContactDetails(detail);
		view.setTag(detail);
		return view;
	}
}
