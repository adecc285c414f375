/*
 * Holds one trustee entry as a Realm model: a flag for whether the trustee is a company, the
 * trustee's name and a company string. Each value is reached through getters that forward to
 * realmGet$ and realmSet$ field accessors.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.TrusteeRmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TrusteeRm extends RealmObject implements TrusteeRmRealmProxyInterface {
    /**
     * Defaults to false. Nothing ties it to company, so a true flag with a null company string is
     * allowed.
     */
    boolean trusteeIsACompany;
    String trusteeName;
    String company;

    public TrusteeRm() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Named as is plus the field name, so bean-style tools see a property called
     * trusteeIsACompany.
     */
    public boolean isTrusteeIsACompany() {
        return realmGet$trusteeIsACompany();
    }

    public void setTrusteeIsACompany(boolean trusteeIsACompany) {
        realmSet$trusteeIsACompany(trusteeIsACompany);
    }

    public String getTrusteeName() {
        return realmGet$trusteeName();
    }

    public void setTrusteeName(String trusteeName) {
        realmSet$trusteeName(trusteeName);
    }

    public String getCompany() {
        return realmGet$company();
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    @Override
    public boolean realmGet$trusteeIsACompany() {
        return trusteeIsACompany;
    }

    @Override
    public void realmSet$trusteeIsACompany(boolean trusteeIsACompany) {
        this.trusteeIsACompany = trusteeIsACompany;
    }

    @Override
    public String realmGet$trusteeName() {
        return trusteeName;
    }

    @Override
    public void realmSet$trusteeName(String trusteeName) {
        this.trusteeName = trusteeName;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }
}
