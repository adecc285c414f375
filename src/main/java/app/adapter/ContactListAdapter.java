/*
 * Backs a ListView that shows contact details first and, when any people are present, a section
 * header followed by those people. Position 0 up to contacts-1 holds contacts, position equal to
 * the contact count is the header (getItem returns null), and the rest are people. getView picks a
 * row builder from the getItem result. setData swaps both lists and works out whether any contact
 * is a phone; person rows take photos from a cache filled through cachePhoto and keyed by person
 * id.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.account.ContactDetail;
import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.leapmobile.view.ContactDetailsView;
import au.com.dorrafen.leapmobile.view.card.PersonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactListAdapter extends BaseAdapter {

	/**
	 * True when at least one contact has Phone type; passed to every contact row.
	 */
	private boolean hasPhones;
	private List<ContactDetail> contacts = new ArrayList<>();
    private boolean peopleMode;
    private List<Person> people = new ArrayList<>();
    private OnContactClickListener listener;
    /**
     * Photos keyed by person id; a person with no entry is bound with a null image.
     */
    private HashMap<String, Bitmap> photoCache = new HashMap<String, Bitmap>();
	
	/**
	 * Reuses convertView when one is given. The click listener is null while no
	 * OnContactClickListener is set, so rows bound before setListener stay unclickable until they
	 * are rebound.
	 */
	private View getContactView(final ContactDetail contact, View view, ViewGroup parent, boolean isLast) {
	    ContactDetailsView contactView = (ContactDetailsView) view;
        
        if (contactView == null) {
            contactView = ContactDetailsView.inflate(parent);
        }
        
		
		View.OnClickListener listener = this.listener == null ? null : new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ContactListAdapter.this.listener.onContactClick(contact);
			}
		};
		
		contactView.bind(contact, this.hasPhones, listener, isLast);
		
		return contactView;
	}

    private View getPersonView(final Person person, View view, ViewGroup parent){
        PersonView personView = (PersonView) view;

        if(personView == null){
            personView = PersonView.create(parent);
        }

        Bitmap image = photoCache.get(person.getId());

        personView.bindPerson(person, image);

        return personView;
    }

    /**
     * The title is set only when the header is first inflated, so a recycled header keeps the
     * People or Staff title chosen by peopleMode at that time.
     */
    private View getSectionHeaderView(View view, ViewGroup parent){
        if(view == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_section_header, parent, false);

            TextView viewHeaderTitle = view.findViewById(R.id.tv_section_header_title);
            int headerTitleStringID = this.peopleMode ? R.string.people : R.string.staff;
            viewHeaderTitle.setText(parent.getContext().getResources().getString(headerTitleStringID));
        }

        return view;
    }

    public void cachePhoto(String personId, Bitmap bitmap){
        this.photoCache.put(personId, bitmap);
    }

    public interface OnContactClickListener {
		void onContactClick(ContactDetail item);
	}
	
	public void setListener(OnContactClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Both lists are kept by reference; hasPhones is reset to false first, so it reflects only the
	 * new contacts.
	 */
	public void setData(List<ContactDetail> contacts, List<Person> staff, boolean peopleMode) {
	    this.peopleMode = peopleMode;

		this.hasPhones = false;
		this.contacts = contacts;
	    this.people = staff;

		for (ContactDetail contactDetail : this.contacts) {
			if (contactDetail.getType() == ContactDetail.ContactType.Phone) {
				this.hasPhones = true;
			}
		}
		
	}
	
	@Override
	public int getCount() {
		int contactsCount = contacts.size();
        int peopleCount = people.size();
        // Without people, no header row is counted.
        if(peopleCount == 0) return contactsCount;

        // One extra row for the header. For example, 3 contacts and 2 people give 6.
        int count = 1 + contactsCount + peopleCount;
		return count;
	}

	@Override
	public Object getItem(int position) {

	    // With 3 contacts, positions 0–2 are contacts, 3 is the header (null), and 4 maps to
	    // people.get(0).
	    if(position < contacts.size()) return contacts.get(position);
        if(position == contacts.size()) return null;

        return this.people.get(position - contacts.size() - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
        // Types 0, 1 and 2 match getItem's contact, header and person ranges, in line with
        // getViewTypeCount.
        if (position < contacts.size()) {
            return 0;
        }

        if (position == contacts.size()) {
            return 1;
        }else{
            return 2;
        }
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    Object item = getItem(position);

	    if (item == null) {
	        // Section header between contacts and people
	        return getSectionHeaderView(convertView, parent);
	    }
        
	    if (item instanceof ContactDetail) {
	        // True only for the final contact, the one just before the header.
	        boolean isLastContact = position == contacts.size() - 1;
            return getContactView((ContactDetail)item, convertView, parent, isLastContact);
        }

        if (item instanceof Person) {
            return getPersonView((Person)item, convertView, parent);
        }

        convertView.setTag(item);
        return convertView;
	}
	
	@Override
	public int getViewTypeCount() {
		return 3;
	}

	
}
