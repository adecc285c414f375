package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm model object for a named item.
 */
public class NamedItemRm extends RealmObject {

    /**
     * Stored as given. Nothing here sorts items by it or rejects duplicate values.
     */
    int order;
    String text;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
