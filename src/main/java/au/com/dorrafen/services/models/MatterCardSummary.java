/*
 * Card role summary that fits into ZalleVex titling and ordering: roleName serves as the title,
 * roleDesc as the description and order as the sort key. The copy constructor rebuilds an instance
 * field by field through the source's getters.
 */
package au.com.dorrafen.services.models;

public class MatterCardSummary extends ZalleVex {
    public enum Tag {
        Default,
        Client,
        Debtor,
        ClientAndDebtor
    }

    private String cardId;
    private String roleDesc;
    private String roleName;
    private long order;
    private long tableId;
    private int tag;

    /**
     * Copies the six own fields only; the inherited number stays at 0, so getNumberedTitle on the
     * copy shows no suffix.
     */
    public MatterCardSummary(MatterCardSummary matterCardSummary) {
        cardId = matterCardSummary.getCardId();
        tableId = matterCardSummary.getTableId();
        order = matterCardSummary.getOrder();
        tag = matterCardSummary.getTag();
        roleName = matterCardSummary.getTitle();
        roleDesc = matterCardSummary.getDescription();
    }

    public MatterCardSummary() {
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    public String getDescription() {
        return roleDesc;
    }

    public long getOrder() {
        return order;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public long getTableId() {
        return tableId;
    }

    /**
     * Kept as a raw int; nothing here converts it to or from the nested Tag enum.
     */
    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return roleName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setTableId(long tableId) {
        this.tableId = tableId;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

}
