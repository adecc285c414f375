/*
 * Edits a list of WebAddress entries as a RecyclerView of email fields, each with a delete button
 * shown only while more than one entry exists. Typing writes the trimmed text into the matching
 * WebAddress and revalidates every row in live mode; adding, removing and binding use the full
 * checks. Rows get errors for bad format or case-insensitive duplicates. Rows are reached through
 * the attached RecyclerView, so the adapter must be attached before addEmptyAddress, deletion or
 * validateAll runs. The list is edited in place and returned by getAddresses.
 */
package app.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.card.editor.PersonListPresenter;
import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.WebAddress;

import java.util.LinkedList;
import java.util.List;

public class EmailListAdapter extends RecyclerView.Adapter<EmailListAdapter.EmailViewHolder> {
    private RecyclerView recyclerView;
    private List<WebAddress> addresses;

    public class EmailViewHolder extends RecyclerView.ViewHolder {
        EditText emailField;
        ImageView deleteButton;
        /**
         * Kept so onBindViewHolder can remove it before setText; otherwise filling the field would
         * run the old watcher, and watchers would pile up on a reused holder.
         */
        TextWatcher watcher;
    
        public EmailViewHolder(View v){
            super(v);
            emailField = v.findViewById(R.id.et_edittext_field);
            emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            deleteButton = v.findViewById(R.id.iv_action_delete);
    
        }
    }

    /**
     * When only one entry remains, row 0 is rebound so its delete button hides. Revalidating
     * afterwards can clear a duplicate error that the removed entry caused on another row.
     */
    private void removeAddress(int position) {
        recyclerView.clearFocus();
        addresses.remove(position);
        notifyItemRemoved(position);
        if(addresses.size() == 1){ //redraw the first field - may have been displaying a remove button before
            notifyItemChanged(0);
        }
        validateAll(false);
    }

    private boolean hasDuplicate(int position, EmailViewHolder holder) {
        String email = addresses.get(position).getAddress();
        if(TextUtils.isEmpty(email)) return true;

        List<WebAddress> matches = new LinkedList<WebAddress>();
        for(WebAddress address : addresses){
            if(email.equalsIgnoreCase(address.getAddress())){
                matches.add(address);
            }
        }

        return matches.size() > 1;
    }

    private void onDeleteClicked(EmailViewHolder holder, View v) {
        // NO_POSITION means the row is no longer in the adapter, so a repeated tap is ignored.
        int position = holder.getAdapterPosition();
        if(position == RecyclerView.NO_POSITION) return;
        removeAddress(position);
        // Clears the error so a reused holder does not show the removed row's message.
        holder.emailField.setError(null);
    }

    /**
     * On Next, moves focus to the view below. It returns false when focus moved or no view was
     * found, letting default handling continue, and true only when the found view refuses focus.
     */
    private static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_NEXT){
            View view = v.focusSearch(View.FOCUS_DOWN);
            if(view != null) {
                return !view.requestFocus(View.FOCUS_FORWARD);
            }
        }
        return false;
    }

    private boolean validateAddress(int position, EmailViewHolder holder, boolean live){
        WebAddress address = addresses.get(position);
        // Empty text, or a row with no visible holder, counts as valid.
        if(TextUtils.isEmpty(address.getAddress() ) || holder == null) return true;

        // Format is checked only outside live mode, so half-typed addresses are not flagged while
        // typing; duplicates are flagged in both modes.
        if(address.isEmail() && !PersonListPresenter.isValidEmail(address.getAddress()) && !live){
            holder.emailField.setError("Please enter a valid email address!");
            return false;
        }

        if(hasDuplicate(position, holder)){
            holder.emailField.setError("Email already exists!");
            return false;
        }

        holder.emailField.setError(null);
        return true;
    }

    public void setAddresses(List<WebAddress> addresses){
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     * Appends a blank email entry only when the last entry is non-empty and a valid email;
     * otherwise it marks the last row when visible and returns. The list must hold at least one
     * entry. After inserting, row 0 is rebound so its delete button appears.
     */
    public void addEmptyAddress() {
        recyclerView.clearFocus();
        WebAddress last = addresses.get(addresses.size() - 1);
        if(TextUtils.isEmpty(last.getAddress()) || !PersonListPresenter.isValidEmail(last.getAddress())){
            EmailViewHolder lastHolder = (EmailViewHolder) recyclerView.findViewHolderForAdapterPosition(addresses.size()-1);
            if(lastHolder != null){
                lastHolder.emailField.setError("Please enter a valid email address");
            }
            return;
        }

        WebAddress webAddress = new WebAddress();
        webAddress.setType(WebAddress.WebAddressType.Email);
        addresses.add(webAddress);
        notifyItemInserted(addresses.size() - 1);
        if(addresses.size() > 1){
            notifyItemChanged(0);
        }
        validateAll(false);
    }

    public List<WebAddress> getAddresses() {
        return addresses;
    }

    @Override
    public int getItemCount() {
        return this.addresses != null ?  this.addresses.size() : 0;
    }

    @Override
    public void onBindViewHolder(EmailViewHolder holder, final int position) {
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(holder, v));
        // A single entry gets no delete button.
        holder.deleteButton.setVisibility(this.addresses.size() > 1 ? View.VISIBLE : View.GONE);
        holder.emailField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        holder.emailField.removeTextChangedListener(holder.watcher);
        holder.emailField.setText(this.addresses.get(position).getAddress());

        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // Reads the holder's current position instead of the bound one, since inserts and
                // removals shift rows after binding.
                int position = holder.getAdapterPosition();
                WebAddress address = addresses.get(position);
                // Trimmed text is stored, so leading and trailing spaces never reach the model or
                // the duplicate check.
                address.setAddress(s.toString().trim());
                addresses.set(position, address);
                validateAll(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.emailField.addTextChangedListener(holder.watcher);

        // A freshly bound row shows its full validation state, format included.
        validateAddress(position, holder, false);

    }

    @Override
    public EmailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_new_person_form_email, parent, false);
        return new EmailViewHolder(v);
    }

    /**
     * Checks every entry without stopping at the first failure, so each visible row shows its own
     * error. Off-screen rows have null holders and pass. Returns false if any check failed.
     */
    public boolean validateAll(boolean live) {
        boolean isValid = true;
        for(int i = 0; i < addresses.size(); i++){
            EmailViewHolder holder = (EmailViewHolder) this.recyclerView.findViewHolderForAdapterPosition(i);
            if(!validateAddress(i, holder, live) && isValid){
                isValid = false;
            }
        }

        return isValid;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is kept for focus clearing and for finding holders by adapter position.
        this.recyclerView = recyclerView;
    }
}
