/*
 * Backs a list of meeting people, each paired with a role. addPerson drops anyone already listed,
 * and getAttendees collects only the people with the attendee role. Each row is a PersonView whose
 * label and colour come from the role. Attendee rows also get a remove button that deletes the
 * entry and redraws the list.
 */
package app.lansanix;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.diary.People;
import au.com.dorrafen.leapmobile.view.card.PersonView;

import java.util.ArrayList;

public class AttendeeAdapter extends BaseAdapter {

    /**
     * Kept in insertion order, so indexes here are the row positions used by getView and removeAt.
     */
    private ArrayList<AttendeeEntry> entries = new ArrayList<>();

    public void addPerson(People person, Role role) {
        AttendeeEntry entry = new AttendeeEntry(person, role);
        // contains relies on AttendeeEntry.equals, so a person matching an existing entry by staff
        // id or address is not added again, whatever the role.
        if (!entries.contains(entry)) {
            entries.add(entry);
        }
    }

    public ArrayList<People> getAttendees() {
        ArrayList<People> people = new ArrayList<>();
        for (AttendeeEntry entry : entries) {
            if (entry.role == Role.ATTENDEE) {
                people.add(entry.person);
            }
        }

        // Returns null rather than an empty list when nobody has the attendee role, including when
        // only an organiser was added.
        return people.size() > 0 ? people : null;
    }

    public void removeAt(int position) {
        entries.remove(position);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 has its own view type, so the view recycled for it is never handed to another row.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonView view;
        if (convertView != null) {
            view = (PersonView) convertView;
        } else {
            view = PersonView.create(parent);
        }

        AttendeeEntry entry = entries.get(position);

        View actions = null;
        // Only attendee rows get the action view; other rows pass null actions to bindPeople.
        if (entry.role == Role.ATTENDEE) {
            actions = LayoutInflater.from(view.getContext()).inflate(R.layout.view_appointment_attendee_actions, parent, false);
            ImageView btnDelete = actions.findViewById(R.id.btn_remove_attendee);
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position bound when the row was drawn; notifyDataSetChanged redraws
                    // the list so the remaining rows pick up their new positions.
                    removeAt(position);
                    notifyDataSetChanged();
                }
            });
        }

        // The label is the role's toString, "(Organiser)" or an empty string; organisers are
        // coloured primary_light and everyone else text_muted.
        view.bindPeople(entry.person, entry.role.toString(), entry.role == Role.ORGANISER ? R.color.primary_light : R.color.text_muted, actions);
        return view;
    }

    class AttendeeEntry {

        People person;
        Role role;

        AttendeeEntry(People person, Role role) {
            this.person = person;
            this.role = role;
        }

        /**
         * Matches on a non-empty staff id first, then on a non-empty address; two people with both
         * fields empty never match.
         */
        @Override
        public boolean equals(Object o) {
            People other = ((AttendeeEntry)o).person;
            String staffId = other.staffId;
            String address = other.address;
            if (!TextUtils.isEmpty(staffId) && staffId.equals(person.staffId)) {
                return true;
            } else if (!TextUtils.isEmpty(address) && address.equals(person.address)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the staff id when present, otherwise the address.
            if (!TextUtils.isEmpty(person.staffId)) {
                return person.staffId.hashCode();
            } else {
                return person.address.hashCode();
            }
        }
    }

    public enum Role {
        ORGANISER(100, "(Organiser)"), ATTENDEE(200, "");

        private int code;
        private String label;

        Role(int code, String label) {
            this.code = code;
            this.label = label;
        }

        /**
         * The label returned here is the text shown on each row.
         */
        @Override
        public String toString() {
            return label;
        }
    }
}
