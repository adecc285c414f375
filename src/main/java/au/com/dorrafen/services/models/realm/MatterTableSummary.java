/*
 * Describes one table of a matter: a numeric id, an int tag, a title, a desc, a contentApp flag,
 * an order value and a list of MatterTableField name and value pairs. MatterSummary holds these in
 * its tables list. Accessors forward to realmGet$ and realmSet$, which read and write the fields
 * on an unmanaged instance and can be overridden by a Realm proxy. Nothing here sorts by order or
 * checks ids.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.MatterTableSummaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MatterTableSummary extends RealmObject
        implements
        MatterTableSummaryRealmProxyInterface {
    private long tableId;
    private int tag;
    private String title;
    private String desc;
    private boolean contentApp;
    private long order;
    /**
     * fields is null on a new unmanaged instance, so setFields must run before entries are added
     * through getFields().
     */
    private RealmList<MatterTableField> fields;

    /**
     * Only a Realm proxy injects its object context here; a plain instance starts with 0 ids,
     * false and null values.
     */
    public MatterTableSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public RealmList<MatterTableField> getFields() {
        return realmGet$fields();
    }

    public long getOrder() {
        return realmGet$order();
    }

    public long getTableId() {
        return realmGet$tableId();
    }

    public int getTag() {
        return realmGet$tag();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Returns false on an unmanaged instance until setContentApp(true) is called.
     */
    public boolean isContentApp() {
        return realmGet$contentApp();
    }

    @Override
    public boolean realmGet$contentApp() {
        return contentApp;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public RealmList<MatterTableField> realmGet$fields() {
        return fields;
    }

    @Override
    public long realmGet$order() {
        return order;
    }

    @Override
    public long realmGet$tableId() {
        return tableId;
    }

    @Override
    public int realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    public void realmSet$contentApp(boolean contentApp) {
        this.contentApp = contentApp;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    /**
     * Keeps the passed list reference as is, so the caller and this table share one list object on
     * an unmanaged instance.
     */
    public void realmSet$fields(RealmList<MatterTableField> fields) {
        this.fields = fields;
    }

    public void realmSet$order(long order) {
        this.order = order;
    }

    public void realmSet$tableId(long tableId) {
        this.tableId = tableId;
    }

    public void realmSet$tag(int tag) {
        this.tag = tag;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void setContentApp(boolean contentApp) {
        realmSet$contentApp(contentApp);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setFields(RealmList<MatterTableField> fields) {
        realmSet$fields(fields);
    }

    public void setOrder(long order) {
        realmSet$order(order);
    }

    public void setTableId(long tableId) {
        realmSet$tableId(tableId);
    }

    public void setTag(int tag) {
        realmSet$tag(tag);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }
}
