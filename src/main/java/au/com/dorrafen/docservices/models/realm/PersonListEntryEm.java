/*
 * Realm model holding one row of a person list: a person id, salutation, forenames, surname and an
 * int record version. Each public getter and setter delegates to its realmGet$/realmSet$
 * counterpart, so a Realm proxy subclass can override that pair to read and write the stored row,
 * while an instance made with new simply uses the plain fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PersonListEntryEmRealmProxyInterface;

public class PersonListEntryEm extends RealmObject implements PersonListEntryEmRealmProxyInterface {
    /**
     * Only a Realm proxy subclass takes this branch and gets its object context injected; an
     * instance made with new stays unmanaged and keeps its values in the fields below.
     */
    public PersonListEntryEm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$forenames() {
        return forenames;
    }

    @Override
    public String realmGet$personId() {
        return personId;
    }

    @Override
    public int realmGet$recVer() {
        return recVer;
    }

    @Override
    public String realmGet$salutation() {
        return salutation;
    }

    @Override
    public String realmGet$surname() {
        return surname;
    }

    public void realmSet$forenames(String value) {
        forenames = value;
    }

    public void realmSet$personId(String value) {
        personId = value;
    }

    public void realmSet$recVer(int value) {
        recVer = value;
    }

    public void realmSet$salutation(String value) {
        salutation = value;
    }

    public void realmSet$surname(String value) {
        surname = value;
    }

    String forenames;
    String personId;
    /**
     * On an unmanaged instance this is 0 until setRecVer is called, and nothing in this class
     * increments it.
     */
    int recVer;
    String salutation;
    String surname;

    public String getForenames() {
        return realmGet$forenames();
    }

    public void setForenames(String forenames) {
        realmSet$forenames(forenames);
    }

    public String getPersonId() {
        return realmGet$personId();
    }

    public void setPersonId(String personId) {
        realmSet$personId(personId);
    }

    public int getRecVer() {
        return realmGet$recVer();
    }

    public void setRecVer(int recVer) {
        realmSet$recVer(recVer);
    }

    public String getSalutation() {
        return realmGet$salutation();
    }

    public void setSalutation(String salutation) {
        realmSet$salutation(salutation);
    }

    public String getSurname() {
        return realmGet$surname();
    }

    public void setSurname(String surname) {
        realmSet$surname(surname);
    }
}
