/*
 * An expandable bank-details form that edits a BankAccount in place. Text watchers on the BSB,
 * account number and account name inputs copy every change into the held account. setBankAccount
 * fills the inputs from an account and expands the panel when it has data, and getBankAccount
 * returns that same object. Because the watchers write to the field directly, setBankAccount must
 * supply a non-null account before any input changes.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.text.InputType;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.BankAccount;
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import ui.views.ExpandablePanel;

public class FormBankDetails extends ExpandablePanel {
  private LabeledEditText accountNameInput;
  private LabeledEditText accountNumberInput;
  private LabeledEditText bsbInput;
  private ExpandableLayout expandableLayout;
  /**
   * Shared with callers: the object passed to setBankAccount is the one that is edited and
   * returned.
   */
  private BankAccount bankAccount;

  @Override
  public ExpandableLayout getExpandableLayout() {
    return expandableLayout;
  }

  public FormBankDetails(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  private void initViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaches the inflated layout to this panel, so the findViewById calls below search its
    // children.
    inflater.inflate(R.layout.view_new_person_form_bank_details, this, true);

    bsbInput = (LabeledEditText) findViewById(R.id.let_bsb);
    accountNumberInput = (LabeledEditText) findViewById(R.id.let_account_number);
    accountNameInput = (LabeledEditText) findViewById(R.id.let_account_name);
    expandableLayout = (ExpandableLayout) findViewById(R.id.el_container);

    // The name input capitalises each word; the BSB and account number inputs get numeric
    // keyboards.
    accountNameInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    bsbInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    bsbInput.addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit with the whole current text, so typing "0620" leaves the account's BSB
        // as "0620".
        bankAccount.setBsb(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    accountNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    accountNumberInput.addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        bankAccount.setAccountNumber(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    accountNameInput.addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        bankAccount.setAccountName(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  private void populateFields() {
    if (bankAccount != null) {
      bsbInput.setLabel(getContext().getString(R.string.new_person_bank_bsb_label));
      bsbInput.setText(bankAccount.getBsb());
      accountNameInput.setText(bankAccount.getAccountName());
      accountNumberInput.setText(bankAccount.getAccountNumber());

      // Expands when any one of the three values is non-empty; an account number alone, such as
      // "123456", is enough. With all three empty, visibility and expansion are left as they were.
      if (!TextUtils.isEmpty(bankAccount.getAccountName()) || !TextUtils.isEmpty(bankAccount.getBsb()) || !TextUtils.isEmpty(bankAccount.getAccountNumber())) {
        this.setVisibility(View.VISIBLE);
        getExpandableLayout().setExpanded(true);
      }
    }
  }

  /**
   * A null account is stored as is, and populateFields then changes nothing.
   */
  public void setBankAccount(BankAccount bankAccount) {
    this.bankAccount = bankAccount;
    populateFields();
  }

  /**
   * Blanks only the account's three values; the text shown in the inputs is not changed. Requires
   * a non-null account.
   */
  public void clearBankDetails() {
    bankAccount.setBsb("");
    bankAccount.setAccountName("");
    bankAccount.setAccountNumber("");
  }

  public BankAccount getBankAccount() {
    return bankAccount;
  }
}
