/*
 * Holds a bank account's name, account number and bsb as a Realm object that implements
 * BankAccountFields; public getters and setters route through realmGet$ and realmSet$, which are
 * the only code touching the fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.BankAccountFields;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class BankAccountRm extends RealmObject implements BankAccountFields {
    String accountName;

    /**
     * Account number and bsb are strings, so leading zeros are kept and no digit or length check
     * happens here.
     */
    String accountNumber;

    String bsb;

    public BankAccountRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ so that a subclass overriding it supplies the value.
     */
    public String getAccountName() {
        return realmGet$accountName();
    }

    public String getAccountNumber() {
        return realmGet$accountNumber();
    }

    public String getBsb() {
        return realmGet$bsb();
    }

    @Override
    public String realmGet$accountName() {
        return accountName;
    }

    @Override
    public String realmGet$accountNumber() {
        return accountNumber;
    }

    @Override
    public String realmGet$bsb() {
        return bsb;
    }

    /**
     * Plain assignments; passing null clears a field.
     */
    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    public void realmSet$accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void realmSet$bsb(String bsb) {
        this.bsb = bsb;
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public void setAccountNumber(String accountNumber) {
        realmSet$accountNumber(accountNumber);
    }

    public void setBsb(String bsb) {
        realmSet$bsb(bsb);
    }
}
