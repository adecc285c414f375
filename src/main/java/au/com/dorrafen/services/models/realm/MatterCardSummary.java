/*
 * Stores one card summary row as a Realm object: a card id, an ordering number, a role name and
 * description, a table id and an int tag. Fields are read and written through realmGet$/realmSet$
 * pairs, and the public getters and setters only delegate to them, so a managed proxy's overrides
 * take effect.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterCardSummaryRealmProxyInterface;

public class MatterCardSummary extends RealmObject implements MatterCardSummaryRealmProxyInterface {

    private String cardId;
    /**
     * Held as a long with no uniqueness or range check; two cards may share the same value, and a
     * new unmanaged instance starts at 0.
     */
    private long order;
    private String roleDesc;
    private String roleName;
    private long tableId;
    private int tag;

    /**
     * Only a proxy instance injects its object context; a card made with new stays unmanaged.
     */
    public MatterCardSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$cardId() {
        return cardId;
    }

    public long realmGet$order() {
        return order;
    }

    public String realmGet$roleDesc() {
        return roleDesc;
    }

    public String realmGet$roleName() {
        return roleName;
    }

    public long realmGet$tableId() {
        return tableId;
    }

    public int realmGet$tag() {
        return tag;
    }

    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    public void realmSet$order(long order) {
        this.order = order;
    }

    public void realmSet$roleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public void realmSet$roleName(String roleName) {
        this.roleName = roleName;
    }

    public void realmSet$tableId(long tableId) {
        this.tableId = tableId;
    }

    public void realmSet$tag(int tag) {
        this.tag = tag;
    }

    /**
     * Each public accessor below forwards to its realmGet$/realmSet$ partner without any checks,
     * so null strings and any numbers are accepted.
     */
    public String getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public long getOrder() {
        return realmGet$order();
    }

    public void setOrder(long order) {
        realmSet$order(order);
    }

    public String getRoleDesc() {
        return realmGet$roleDesc();
    }

    public void setRoleDesc(String roleDesc) {
        realmSet$roleDesc(roleDesc);
    }

    public String getRoleName() {
        return realmGet$roleName();
    }

    public void setRoleName(String roleName) {
        realmSet$roleName(roleName);
    }

    public long getTableId() {
        return realmGet$tableId();
    }

    public void setTableId(long tableId) {
        realmSet$tableId(tableId);
    }

    public int getTag() {
        return realmGet$tag();
    }

    public void setTag(int tag) {
        realmSet$tag(tag);
    }

}
