/*
 * Holds a trustee's name, a company, and a flag saying whether the trustee is a company.
 * Trustee$$Parcelable reads and writes these package-private fields directly, so they keep default
 * access.
 */
package au.com.dorrafen.docservices.models.card;

import org.parceler.Parcel;

@Parcel
public class Trustee {
    boolean trusteeIsACompany;
    String trusteeName;
    String company;

    public boolean isTrusteeIsACompany() {
        return trusteeIsACompany;
    }

    public void setTrusteeIsACompany(boolean trusteeIsACompany) {
        this.trusteeIsACompany = trusteeIsACompany;
    }

    public String getTrusteeName() {
        return trusteeName;
    }

    public void setTrusteeName(String trusteeName) {
        this.trusteeName = trusteeName;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
