/*
 * Declares the display contract for a bank account screen: it shows the account or a card account
 * and a title, toggles editing, saving and refreshing, and reports name errors, messages and
 * read-only status with a transaction reference.
 */
package app.docs.view;

import au.com.dorrafen.docservices.models.card.BankAccount;
import au.com.dorrafen.docservices.models.card.Card;
import mvp.BaseView;

public interface BankAccountView extends BaseView {
    void showBankAccount(BankAccount bankAccount);

    void setEditable(final boolean editable);

    void showNameError(String message);

    void showAccountStatus(boolean readOnly, String txnRef);

    void setRefreshing(boolean refreshing);

    void showLoading();

    void showMessage(String message);

    void setSaveEnabled(boolean enabled);

    void showCardAccount(Card cardAccount);

    void showTitle(String title);
}
