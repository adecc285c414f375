/*
 * Realm-persisted card record holding an identifier, a row version, a delete code and contact and
 * location text. The public getters and setters never touch the fields directly. Each one goes
 * through its realmGet$ or realmSet$ counterpart, which reads or writes the plain Java field. A
 * subclass implementing the Realm proxy interface can therefore override those accessors without
 * changing callers. The constructor only does extra work when the instance is such a proxy.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CardRealmProxyInterface;

public class Card extends RealmObject implements CardRealmProxyInterface {

    /**
     * Backing fields for the realmGet$/realmSet$ accessors below. Strings start as null and the
     * numeric fields start at 0 until they are set.
     */
    private String cardId;
    private long cardRowVersion;
    private int deleteCode;
    private String desc;
    private String email;
    private String mobile;
    private String phone;
    private String fullName;
    private String shortName;
    private String suburb;
    private String type;

    /**
     * Reads the backing field directly. getEmail calls this method rather than the field, so an
     * override of it changes what getEmail returns; the other realmGet$ methods work the same way.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$mobile() {
        return
                mobile;
    }

    @Override
    public String realmGet$phone() {
        return
                phone;
    }

    @Override
    public String realmGet$fullName() {
        return
                fullName;
    }

    @Override
    public String realmGet$shortName() {
        return
                shortName;
    }

    @Override
    public String realmGet$suburb() {
        return
                suburb;
    }

    @Override
    public String realmGet$type() {
        return
                type;
    }

    /**
     * Writes the backing field directly. The public setters route through these realmSet$ methods,
     * so an override takes effect for every caller.
     */
    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    public void realmSet$suburb(String suburb) {
        this.suburb = suburb;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    @Override
    public long realmGet$cardRowVersion() {
        return cardRowVersion;
    }

    public void realmSet$cardRowVersion(long cardRowVersion) {
        this.cardRowVersion = cardRowVersion;
    }

    @Override
    public String realmGet$cardId() {
        return cardId;
    }

    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * When the instance is itself a RealmObjectProxy, its b() method is called during
     * construction. For a plain Card the branch is skipped, and the fields keep their defaults.
     */
    public Card() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Every public accessor from here on delegates to its realmGet$ or realmSet$ counterpart.
     * Changing one to use the field directly would bypass any overriding accessor.
     */
    public String getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public long getCardRowVersion() {
        return realmGet$cardRowVersion();
    }

    public void setCardRowVersion(long cardRowVersion) {
        realmSet$cardRowVersion(cardRowVersion);
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public String getSuburb() {
        return realmGet$suburb();
    }

    public void setSuburb(String suburb) {
        realmSet$suburb(suburb);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

}
