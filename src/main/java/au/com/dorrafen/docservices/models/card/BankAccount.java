/*
 * Holds an account's name, number and bsb as package-private fields. The parcel wrapper in this
 * package reads and writes them directly; the getters and setters only pass them through.
 */
package au.com.dorrafen.docservices.models.card;

import org.parceler.Parcel;

@Parcel
public class BankAccount {
    String accountName;
    String accountNumber;
    String bsb;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }
}
