/*
 * Binds an editable list of phone numbers, each row holding a number field, a type spinner and a
 * delete button. Edits are written straight into the list passed to setData, which getNumbers
 * returns, so the caller and the adapter share one list. Every edit, type change, add or removal
 * re-runs validateAll, which marks rows whose number and type match another entry. Adding is
 * refused while the last number is empty, and the delete button only shows when there is more than
 * one entry, so rows 0 is rebound whenever the count crosses one.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.leapdoc.model.PhoneType;

import java.util.LinkedList;
import java.util.List;

public class PhoneListAdapter extends RecyclerView.Adapter<PhoneListAdapter.PhoneViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    private List<PhoneNumber> phoneNumbers;
    /**
     * Defaults to the PhoneType names; setData replaces this only when it is given a non-null
     * list.
     */
    private List<String> phoneTypes = PhoneType.names();

    public PhoneListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The matching loop includes the entry itself, so a count of one means it is unique. For
     * example, two entries both with number "123" and the same type give a count of two and a
     * duplicate; matching ignores case.
     */
    private boolean isDuplicate(final int position, PhoneViewHolder holder) {
        //find duplicates numbers with same type
        PhoneNumber number = phoneNumbers.get(position);

        String num = number.getNumber();
        String type = number.getNumberType();
        // an empty number or type counts as a duplicate
        boolean isDuplicate = true;

        if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(type)) {
            List<PhoneNumber> duplicates = new LinkedList<>();
            for (PhoneNumber p : phoneNumbers) {
                if (num.equalsIgnoreCase(p.getNumber())
                        && type.equalsIgnoreCase(p.getNumberType())) {
                    duplicates.add(p);
                }
            }
            if (duplicates.size() <= 1) {
                isDuplicate = false;
            }
        }

        return isDuplicate;
    }

    /**
     * Focus is cleared first so a focused field does not keep writing into the list while the row
     * is removed. When one entry remains, row 0 is rebound to hide its delete button.
     */
    private void removeNumber(PhoneViewHolder holder, View view) {
        recyclerView.clearFocus();
        //remove item from list
        final int pos = holder.getAdapterPosition();
        phoneNumbers.remove(pos);
        //rebind holders
        notifyItemRemoved(pos);
        if (phoneNumbers.size() == 1) {
            notifyItemChanged(0);
        }
        holder.numberField.setError(null);
        validateAll();
    }

    /**
     * Only a non-empty number on a row with a holder is checked; empty numbers and off-screen rows
     * return true and leave the field as it is.
     */
    private boolean validateNumber(final int position, PhoneViewHolder holder) {
        //find duplicates numbers with same type
        PhoneNumber number = phoneNumbers.get(position);
        if (!TextUtils.isEmpty(number.getNumber()) && holder != null) {
            if (isDuplicate(position, holder)) {
                holder.numberField.setError("Phone already exists!");
                return false;
            } else {
                holder.numberField.setError(null);
            }
        }
        return true;
    }

    /**
     * Requires at least one entry, since it reads the last one. If the last number is empty it
     * shows an error on that row when visible and adds nothing.
     */
    public void addNumber() {
        recyclerView.clearFocus();

        if (TextUtils.isEmpty(phoneNumbers.get(phoneNumbers.size() - 1).getNumber())) {
            PhoneViewHolder holder = (PhoneViewHolder) recyclerView.findViewHolderForAdapterPosition(phoneNumbers.size() - 1);
            if (holder != null) {
                holder.numberField.setError("Please enter phone number!");
                holder.numberField.invalidate();
            }
            return;
        }

        PhoneNumber number = new PhoneNumber();
        number.setNumber("");
        number.setNumberType(PhoneType.Phone.toString());
        phoneNumbers.add(number);
        notifyItemInserted(phoneNumbers.size() - 1);
        // Row 0 is rebound so its delete button appears once there is more than one entry.
        if (phoneNumbers.size() > 1) {
            notifyItemChanged(0);
        }
        validateAll();
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits are visible to the caller.
     */
    public synchronized void setData(List<PhoneNumber> phoneNumbers, List<String> phoneTypes) {
        this.phoneNumbers = phoneNumbers;
        if (phoneTypes != null) {
            this.phoneTypes = phoneTypes;
        }
        notifyDataSetChanged();
    }

    public List<PhoneNumber> getNumbers() {
        return phoneNumbers;
    }

    @Override
    public int getItemCount() {
        return phoneNumbers != null ? phoneNumbers.size() : 0;
    }

    @Override
    public void onBindViewHolder(final PhoneViewHolder holder, final int position) {
        // spinner
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, phoneTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.typeSpinner.setAdapter(adapter);
        holder.typeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                int pos = holder.getAdapterPosition();
                // A holder that is no longer bound reports NO_POSITION and must not write into the
                // list.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                phoneNumbers.get(pos).setNumberType(phoneTypes.get(position1));
                validateAll();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        int typePosition = phoneTypes.indexOf(phoneNumbers.get(position).getNumberType());
        // A type missing from the list gives -1, and the spinner then falls back to index 1
        // instead of index 0.
        holder.typeSpinner.setSelection(typePosition < 0 ? 1 : typePosition);

        holder.typeSpinner.clearFocus();

        if (phoneNumbers.size() > 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(view -> {
                removeNumber(holder, view);
            });
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }

        // Holders are recycled, so the watcher from the previous binding is removed first;
        // otherwise it would keep writing into the old position's number.
        if (holder.textWatcher != null) {
            holder.numberField.removeTextChangedListener(holder.textWatcher);
        }
        // The text is set before the new watcher is attached, so filling the field does not itself
        // write back or trigger validation.
        holder.numberField.setText(phoneNumbers.get(position).getNumber());
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int pos = holder.getAdapterPosition();
                phoneNumbers.get(pos).setNumber(s.toString());
                validateAll();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.numberField.addTextChangedListener(holder.textWatcher);
        validateNumber(position, holder);
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_new_person_form_phone, parent, false);
        return new PhoneViewHolder(view);
    }

    /**
     * Off-screen rows have no holder and count as valid. The loop does not stop at the first
     * failure so every visible duplicate gets its error shown.
     */
    public boolean validateAll() {
        boolean valid = true;
        for (int i = 0; i < phoneNumbers.size(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
            if (!validateNumber(i, (PhoneViewHolder) vh) && valid) {
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public class PhoneViewHolder extends RecyclerView.ViewHolder {
        EditText numberField;
        Spinner typeSpinner;
        ImageView deleteButton;
        /**
         * The watcher currently attached to numberField, kept so the next bind can remove it.
         */
        TextWatcher textWatcher;

        public PhoneViewHolder(View itemView) {
            super(itemView);

            numberField = itemView.findViewById(R.id.et_edittext_field);
            typeSpinner = itemView.findViewById(R.id.sp_phone_type);
            deleteButton = itemView.findViewById(R.id.iv_action_delete);
        }
    }
}
