/*
 * Drives a vertical list of editable person forms, one per draft person, with a trailing "add
 * another" button row. Each person is wrapped in a PersonItem that carries its expanded and error
 * flags across rebinds, and the list behaves as an accordion in which expanding one form collapses
 * the others. Names, emptiness checks, removal, import and adding are delegated to the presenter,
 * while validation runs on the form views that are currently laid out, found through the attached
 * RecyclerView. setPresenter, setCardType and setModel are expected before binding, and the
 * RecyclerView reference only exists after attachment.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.card.editor.PersonListPresenter;
import app.config.DensityUtils;
import app.ui.person.AddPersonViewHolder;
import app.ui.person.NewPersonViewHolder;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.leapdoc.model.SearchCriteria;
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity;
import au.com.dorrafen.leapdoc.view.card.NewPersonFormView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Adapter for list of draft new person details.
 */

public class PersonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string lookups and dp-to-px conversion.
     */
    private Context context;

    /**
     * Insertion order is the adapter position of each person row; the add button is not stored
     * here and sits one past the end.
     */
    private List<PersonItem> items = Collections.synchronizedList(new LinkedList<PersonItem>());

    private PersonListPresenter presenter;
    private SearchCriteria model;
    /**
     * Captured in onAttachedToRecyclerView; the validation and error methods use it to reach
     * visible holders and would fail before attachment.
     */
    private RecyclerView recyclerView;
    private CardActivity.CardMode cardType;

    public PersonListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passes true as the first argument to showPerson only when there is at most one person.
     */
    private void bindPersonForm(final PersonItem item, final NewPersonViewHolder holder) {
        // apply person data
        holder.formView.showPerson(items.size() <= 1, item.person, model);
        // The form is told it is a person card only in VIEW_PERSON_CARD mode; organization and
        // null modes get false.
        holder.formView.setPersonCard(cardType == CardActivity.CardMode.VIEW_PERSON_CARD);

        // apply import on click
        holder.formView.setImportOnClickListener(v -> importPersonAt(holder.getAdapterPosition()));

        // apply person event listener
        holder.formView.setPersonEventListener(new NewPersonFormView.PersonEventListener() {
            @Override
            public void onPersonChanged() {
                bindName(item, holder);
            }

            @Override
            public void onRemoveRequested() {
                // The position is read at click time rather than captured at bind time, so the
                // right row is removed even after other rows shift.
                presenter.removePerson(holder.getAdapterPosition());
            }
        });

        // Only the expanded item gets an expansion listener; when its animation reaches EXPANDED,
        // a form that was flagged with an error re-runs all three validations so the messages
        // reappear.
        if (item.expanded) {
            holder.expandableLayout.expand();
            holder.expandableLayout.setOnExpansionUpdateListener((fraction, state) -> {
                if (state == ExpandableLayout.State.EXPANDED) {
                    if (item.hasError()) {
                        holder.formView.validateRequiredFields();
                        holder.formView.validateEmails();
                        holder.formView.validatePhones();
                    }
                    // re-create previously saved emails & phones
                    holder.formView.refreshPhones();
                    holder.formView.refreshEmails();
                }
            });
        } else {
            holder.expandableLayout.collapse();
        }
    }

    /**
     * Fills the header and wires its expand behaviour; it is also called from the form's change
     * listener so the header follows edits as they are typed.
     */
    private void bindName(final PersonItem item, final NewPersonViewHolder holder) {
        //set name to header
        String personName = presenter.getPersonName(holder.getAdapterPosition());

        @StringRes int title;
        // A null card type falls through to the person title.
        if (cardType != null && cardType == CardActivity.CardMode.VIEW_ORGANIZATION_CARD) {
            // set text staff if it's organization
            title = R.string.new_staff;
        } else {
            title = R.string.new_person;
        }
        holder.headerView.setText(
                TextUtils.isEmpty(personName)
                        ? context.getString(title)
                        : personName
        );

        // The name error shows only when the presenter reports the person empty and showNameError
        // has already flagged the item, so a fresh empty form stays clean until validation.
        if (presenter.isPersonEmpty(holder.getAdapterPosition()) && item.hasError()) {
            holder.headerView.setError(context.getString(R.string.error_enter_name));
        } else {
            holder.headerView.setError(null);
        }

        // set click to header (expand)
        if (items.size() > 1) {
            holder.headerView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    expandItem(holder.getAdapterPosition());
                }
            });
            holder.arrowIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    expandItem(holder.getAdapterPosition());
                }
            });
            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.arrowIcon.setRotation(item.expanded ? 180 : 0);
        } else {
            holder.headerView.setOnClickListener(null);
            holder.arrowIcon.setVisibility(View.GONE);
        }
    }

    private void importPersonAt(int position) {
        presenter.selectPerson(position);
    }

    /**
     * Runs validateEmails on every form that has a laid-out holder; rows without one are skipped
     * and count as valid. It keeps looping after the first failure so each visible form shows its
     * own errors.
     */
    private boolean allCardsValid() {
        boolean valid = true;
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
            if (vh instanceof NewPersonViewHolder) {
                NewPersonViewHolder npvh = (NewPersonViewHolder) vh;
                if (!npvh.formView.validateEmails() && valid) {
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * Same pattern as allCardsValid but with validatePhones.
     */
    private boolean allCardsComplete() {
        boolean valid = true;
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
            if (vh instanceof NewPersonViewHolder) {
                NewPersonViewHolder npvh = (NewPersonViewHolder) vh;
                if (!npvh.formView.validatePhones() && valid) {
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * Equality is by Person, so a person already in the list is ignored. Otherwise every existing
     * item is collapsed and the new one is added expanded, and a full refresh is needed because
     * each row's arrow and expansion change.
     */
    public void addPerson(Person person) {
        PersonItem item = new PersonItem(person, true);
        if (!items.contains(item)) {
            collapseAll();
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Only flips the flags; callers notify the adapter afterwards.
     */
    public void collapseAll() {
        for (PersonItem i : items) {
            i.expanded = false;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the add button, so an empty list still shows the button.
        return items != null ? items.size() + 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each person row reports its own position as its view type; onCreateViewHolder treats every
     * type other than ADD_BUTTON's value as a person form. With three persons the types are 0, 1,
     * 2 and the button at position 3 gets ADD_BUTTON's value.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < items.size()) {
            return position;
        }
        // add button type for the last item
        return ViewType.ADD_BUTTON.getValue();
    }

    /**
     * Does nothing when the row has no laid-out holder. Otherwise it also sets the item's error
     * flag, which makes bindName keep showing the name error on later rebinds.
     */
    public void showNameError(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof NewPersonViewHolder) {
            NewPersonViewHolder npvh = (NewPersonViewHolder) holder;
            npvh.formView.validateRequiredFields();
            npvh.headerView.setError(context.getString(R.string.error_enter_name));

            PersonItem item = items.get(position);
            item.setError(true);
        }
    }

    /**
     * Out-of-range positions, including NO_POSITION from a detached holder, are ignored. Otherwise
     * exactly the given item ends up expanded and all others collapsed.
     */
    public void expandItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            PersonItem item = items.get(i);
            item.expanded = i == position;
            items.set(i, item);
        }
        notifyDataSetChanged();
    }

    public void setModel(SearchCriteria model) {
        this.model = model;
    }

    /**
     * Clears only header errors on visible holders; the PersonItem error flags are left as they
     * are.
     */
    public void clearErrors() {
        for (int i = 0; i < items.size(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
            if (vh instanceof NewPersonViewHolder) {
                NewPersonViewHolder npvh = (NewPersonViewHolder) vh;
                npvh.headerView.setError(null);
            }
        }
    }

    /**
     * When one person remains it is expanded, because bindName removes the header click for a
     * single row and the form could not be opened otherwise.
     */
    public void removeItem(int position) {
        items.remove(position);
        if (items.size() == 1) {
            items.get(0).expanded = true;
        }
        notifyDataSetChanged();
    }

    public void setCardType(CardActivity.CardMode cardType) {
        this.cardType = cardType;
    }

    public void setPresenter(PersonListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every view type other than ADD_BUTTON's value is a person row and indexes into items.
        if (holder.getItemViewType() != ViewType.ADD_BUTTON.getValue()) {
            // get person
            final PersonItem item = items.get(position);
            final NewPersonViewHolder vh = (NewPersonViewHolder) holder;

            bindName(item, vh);
            bindPersonForm(item, vh);
        } else {
            // VIEW_PERSON_CARD labels the button for a person; every other mode, null included,
            // labels it for staff.
            @StringRes
            int buttonTitle;
            if (cardType != null && cardType == CardActivity.CardMode.VIEW_PERSON_CARD) {
                // set to add another person
                buttonTitle = R.string.add_another_person;
            } else {
                // set to add another staff
                buttonTitle = R.string.add_another_staff;
            }
            final AddPersonViewHolder addPersonViewHolder = (AddPersonViewHolder) holder;
            addPersonViewHolder.addPersonButton.setText(context.getString(buttonTitle));
            addPersonViewHolder.addPersonButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.addPerson();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewType.ADD_BUTTON.getValue()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_new_person_form_item_add_button, parent, false);

            // Adds 32dp above and 72dp below the button when the layout params support margins.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                mlp.topMargin = DensityUtils.dpToPx(32, context);
                mlp.bottomMargin = DensityUtils.dpToPx(72, context);
            }

            return new AddPersonViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_new_person_form_item, parent, false);
            return new NewPersonViewHolder(view);
        }
    }

    /**
     * Keeps the existing item so its expanded and error flags survive, and refreshes only that
     * row.
     */
    public void updatePerson(int position, Person person) {
        //get old person item
        PersonItem item = items.get(position);
        //set new person to item
        item.person = person;
        items.set(position, item);
        //update data
        notifyItemChanged(position);
    }

    /**
     * Appends to the current list rather than replacing it, skipping persons already present. New
     * items start expanded only when exactly one person is passed, e.g. a list of one gives
     * expanded true and a list of two gives both false.
     */
    public void setPersons(List<Person> persons) {
        collapseAll();
        for (Person person : persons) {
            PersonItem item = new PersonItem(person, persons.size() == 1);
            if (!items.contains(item)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The checks short-circuit: if the presenter reports an unnamed person, the email and phone
     * checks are not run. On failure every person the presenter reports empty gets the name error,
     * so with persons at 0 and 2 empty both rows are marked.
     */
    public boolean validateAll() {
        boolean valid;
        if (presenter.allPersonsNamed() && allCardsValid() && allCardsComplete()) {
            clearErrors();
            valid = true;
        } else {
            valid = false;
            // show error if person without name exist
            for (int i = 0; i < items.size(); i++) {
                if (presenter.isPersonEmpty(i)) {
                    showNameError(i);
                }
            }
        }
        return valid;
    }

    /**
     * ADD_BUTTON's value is the view type of the trailing button row.
     */
    private enum ViewType {
        NEW_PERSON(1),
        ADD_BUTTON(999999999);

        private int value;

        ViewType(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Wraps a Person with the UI state the adapter keeps across rebinds; person must be non-null
     * because equals and hashCode call it directly.
     */
    private class PersonItem {
        private Person person;
        private boolean hasError;
        boolean expanded;

        public PersonItem(Person person, boolean expanded) {
            this.person = person;
            this.expanded = expanded;
        }

        public boolean hasError() {
            return hasError;
        }

        public void setError(boolean hasError) {
            this.hasError = hasError;
        }

        /**
         * Equality and hash use only the person, so contains in addPerson and setPersons ignores
         * the expanded and error flags.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof PersonItem && person.equals(((PersonItem) obj).person);
        }

        @Override
        public int hashCode() {
            return person.hashCode();
        }
    }
}
