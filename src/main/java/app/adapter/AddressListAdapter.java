/*
 * Shows address-editing rows in a RecyclerView: a primary address section, an optional alternative
 * section with from/to date fields, and a trailing button that shows or hides the alternative
 * section. The row count and the view types both follow the alternateShown flag, which
 * setAddresses sets and the button toggles. Each section fills a horizontal strip of AddressCard
 * views from its Address list. Card buttons, date picks and the toggle all forward to the
 * AlternativeAddressPresenter, so setPresenter must be called before the alternative row is bound
 * or any card or button is clicked.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.card.editor.AlternativeAddressPresenter;
import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;
import au.com.dorrafen.services.util.DateUtil;
import ui.views.AddressCard;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Addresses for the primary section (position 0); held by reference and must be non-null
     * before that row is bound.
     */
    private List<Address> addresses;
    /**
     * Addresses for the alternative section (position 1), bound only while alternateShown is true.
     */
    private List<Address> alternateAddresses;
    /**
     * True gives three rows (primary, alternative, button); false gives two (primary, button).
     */
    private boolean alternateShown = false;
    private AlternativeAddressPresenter presenter;

    public AddressListAdapter(Context ctx){
        context = ctx;
    }

    /**
     * Handles a non-street card's Add Address click, passing which section the card is in and the
     * card's address type.
     */
    private void requestAddressAction(boolean isAlternate, Address.AddressType type) {
        presenter.editAddress(isAlternate, type);
    }

    /**
     * Labels the button "Add" or "Remove" followed by a space and the alternative-section label,
     * coloured primary-light or danger according to the current flag.
     */
    private void bindAlternateButton(TextView btnAddAnother) {
        String label = " " + context.getResources().getString(R.string.new_addess_alternative_label);
        String text="Add" + label;;
        int color = R.color.primary_light;

        if(alternateShown){
            text="Remove" + label;
            color = R.color.brand_danger;
        }

        btnAddAnother.setText(text);
        btnAddAnother.setTextColor(context.getResources().getColor(color));

        btnAddAnother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipping the flag changes both getItemCount and getItemViewType, so the whole
                // list is redrawn below rather than a single row.
                alternateShown = !alternateShown;
                if(!alternateShown){
                    // When the alternative section is hidden, the presenter is asked to reset
                    // those addresses before the redraw.
                    presenter.resetAlternativeAddresses();
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Parses the presenter's start or end date string with DateUtil.getDate and returns its short
     * display form. It returns an empty string when parsing gives null or DateUtil.DEFAULT_DATE,
     * so the field shows blank.
     */
    private String formatDate(boolean isFrom) {
        Date date;
        if(isFrom){
            date = DateUtil.getDate(presenter.getStartDate());
        } else {
            date = DateUtil.getDate(presenter.getEndDate());
        }

        if(date == null || date == DateUtil.DEFAULT_DATE){
            return "";
        }

        return DateUtil.getSimpleDateString(date);
    }

    /**
     * Handles a street card's Search Address click by calling presenter.editStreetAddress with the
     * section flag.
     */
    private void notifyAlternateToggled(boolean isAlternate) {
        presenter.editStreetAddress(isAlternate);
    }

    /**
     * Stores a picked date string on the presenter as the start date (isFrom) or the end date.
     */
    private void requestDateChange(boolean isFrom, String date) {
        if(isFrom){
            presenter.setStartDate(date);
        } else {
            presenter.setEndDate(date);
        }
    }

    /**
     * Opens the dialog at the given date, or at today when currentDate is null. Calendar months
     * are zero-based and pass through unchanged, so the listener also receives a zero-based month.
     */
    private void showDatePicker(String currentDate, DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();

        if(currentDate != null){
            calendar.setTime(DateUtil.getDate(currentDate));
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dateDialog = new DatePickerDialog(context, onDateSetListener, year, month, dayOfMonth);
        dateDialog.show();
    }

    @Override
    public int getItemCount() {
        return alternateShown ? 3 : 2;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so an id names a row slot rather than a particular address.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions before the button slot use the position itself as the view type (0 primary, 1
        // alternative). For example, with the section shown, position 2 is the button; with it
        // hidden, position 1 is.
        int firstButtonPosition = alternateShown ? 2 : 1;
        if(position < firstButtonPosition){
            return position;
        }
        return ViewType.ADD_ALTERNATE_ADDRESS_BUTTON.getValue();
    }

    /**
     * The button's value lies far above the 0 and 1 that address rows use, so the two kinds of
     * type do not collide.
     */
    private enum ViewType {
        NEW_ADDRESS(1),
        ADD_ALTERNATE_ADDRESS_BUTTON(999999999);

        private int value;

        ViewType(int value){
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }

    }

    /**
     * Replaces both lists and the flag together, then redraws everything; the lists are kept by
     * reference.
     */
    public void setAddresses(List<Address> addresses, List<Address> alternateAddresses, boolean isAlternateShown) {
        this.addresses = addresses;
        this.alternateAddresses = alternateAddresses;
        this.alternateShown = isAlternateShown;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is checked before the position, so position 1 reaches the alternative
        // branch only when it is not the button.
        if(holder.getItemViewType() == ViewType.ADD_ALTERNATE_ADDRESS_BUTTON.getValue()){
            bindAlternateButton(((ButtonViewHolder) holder).btnAddAnother);
        }else if(position == 0) {
            AddressViewHolder addressHolder = (AddressViewHolder) holder;
            addressHolder.headerView.setText(context.getResources().getString(R.string.new_addess_label));
            // The primary section has no date range.
            addressHolder.dateContainer.setVisibility(View.GONE);

            // The flag given here is the one this section's card buttons forward to the presenter.
            populateAddresses(addressHolder.addressContainer, addresses, true);

            // Resets the horizontal scroll to the first card, since a recycled row can keep its
            // earlier scroll offset.
            addressHolder.scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);

        } else if(position == 1) {
            AddressViewHolder addressHolder = (AddressViewHolder) holder;
            addressHolder.headerView.setText(context.getResources().getString(R.string.new_addess_alternative_label));
            addressHolder.dateContainer.setVisibility(View.VISIBLE);

            // The date text is read from the presenter on every bind, so a rebind shows the stored
            // value.
            addressHolder.fromDateField.setText(formatDate(true));
            addressHolder.fromDateField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(presenter.getStartDate(), new DatePickerDialog.OnDateSetListener(){
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // The picker month is zero-based, hence month+1. For example, picking
                            // 5 March gives month 2, which becomes DateTime(year, 3, 5, 0, 0) at
                            // midnight.
                            Date date = new DateTime(year,month+1,dayOfMonth,0,0).toDate();
                            // The presenter receives the full date string, while the field is set
                            // directly to the short form, without a rebind.
                            requestDateChange(true, DateUtil.getDateString(date));
                            ((AddressViewHolder) holder).fromDateField.setText(DateUtil.getSimpleDateString(date));
                        }
                    });
                }
            });

            String endDate = formatDate(false);

            addressHolder.toDateField.setText(endDate);
            addressHolder.toDateField.setOnClickListener(new View.OnClickListener() {
                // Does the same zero-based month conversion and dual update as the from-date
                // listener, but for the end date.
                private void updateToDate(RecyclerView.ViewHolder holder, DatePicker view, int year, int month, int dayOfMonth) {
                    Date date = new DateTime(year,month+1,dayOfMonth,0,0).toDate();
                    requestDateChange(false, DateUtil.getDateString(date));
                    ((AddressViewHolder) holder).toDateField.setText(DateUtil.getSimpleDateString(date));
                }

                @Override
                public void onClick(View v) {
                    // The lambda uses the holder bound at this call to update the to-date field.
                    showDatePicker(presenter.getEndDate(), (view, year, month, dayOfMonth) -> updateToDate(holder, view, year, month, dayOfMonth));
                }
            });

            // The alternative section's cards forward false as their flag.
            populateAddresses(addressHolder.addressContainer, this.alternateAddresses, false);
            addressHolder.scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);

        }
    }

    /**
     * Writes one card per address at child index i, replacing any child already there, so
     * rebinding a recycled row reuses slots instead of appending. Children beyond the list length
     * are left in place. Street cards get a Search Address button; every other type gets Add
     * Address with that card's type.
     */
    private void populateAddresses(LinearLayout container, List<Address> addresses, boolean isAlternate) {
        for(int i = 0; i < addresses.size(); i++){
            AddressCard card = new AddressCard(context);
            // Enum valueOf throws IllegalArgumentException if the stored type string matches no
            // AddressType constant.
            card.setLabel(Address.AddressType.valueOf(addresses.get(i).getAddressType()).getDisplayName());
            card.setAddress(addresses.get(i).getDisplayAddress());

            if(addresses.get(i).addressType() == Address.AddressType.Street){
                card.setActionButton("Search Address", R.drawable.ic_search_primary_light);
                card.setActionButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyAlternateToggled(isAlternate);
                    }
                });
            } else {
                // Captured as final so each listener keeps its own card's type.
                final Address.AddressType type = addresses.get(i).addressType();
                card.setActionButton("Add Address", R.drawable.ic_add_primary_light);
                card.setActionButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestAddressAction(isAlternate, type);
                    }
                });
            }

            // Removing the old child at i first keeps the new card at the same index instead of
            // shifting the later ones.
            if(container.getChildAt(i) != null){
                container.removeViewAt(i);
            }
            container.addView(card, i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // Only the button type gets the button layout; types 0 and 1 share the address item
        // layout.
        if(viewType == ViewType.ADD_ALTERNATE_ADDRESS_BUTTON.getValue()){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_new_person_form_item_add_button, parent, false);
            return new ButtonViewHolder(v);
        }
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_new_address_item, parent, false);
        return new AddressViewHolder(v);
    }

    /**
     * Holds one address section's views. Both date fields are made non-focusable, so a tap fires
     * the click listener set in onBindViewHolder instead of starting text entry.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addressContainer;
        TextView headerView;
        HorizontalScrollView scrollView;
        LinearLayout dateContainer;
        LabeledEditText fromDateField;
        LabeledEditText toDateField;

        public AddressViewHolder(View view){
            super(view);
            addressContainer = view.findViewById(R.id.ll_address_list_container);
            headerView = view.findViewById(R.id.tv_address_type_header);
            scrollView = view.findViewById(R.id.hsv_address_cards);

            dateContainer = view.findViewById(R.id.ll_future_address_date_container);
            fromDateField = view.findViewById(R.id.let_future_address_date_from);
            fromDateField.setFocusableInTouchMode(false);
            fromDateField.setFocusable(false);
            fromDateField.setLabel(context.getString(R.string.future_address_from_label));

            toDateField = view.findViewById(R.id.let_future_address_date_to);
            toDateField.setLabel(context.getString(R.string.future_address_to_label));
            toDateField.setFocusableInTouchMode(false);
            toDateField.setFocusable(false);

        }


    }

    /**
     * Holds the toggle button, whose text, colour and click handler are set in
     * bindAlternateButton.
     */
    class ButtonViewHolder extends RecyclerView.ViewHolder {

        TextView btnAddAnother;

        public ButtonViewHolder(View view ) {
            super(view);
            btnAddAnother = view.findViewById(R.id.btn_add_another_person);
        }
    }


    /**
     * Must be set before any presenter-backed action runs; no null check is made.
     */
    public void setPresenter(AlternativeAddressPresenter alternativeAddressPresenter) {
        this.presenter = alternativeAddressPresenter;
    }
}
