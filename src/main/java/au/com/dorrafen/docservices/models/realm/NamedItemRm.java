/*
 * Holds one entry of a named list as a Realm object, an int order and its text, each read and
 * written through realmGet$/realmSet$ pass-throughs.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * Realm model object for a named item.
 */
public class NamedItemRm extends RealmObject {

    /**
     * Plain int defaulting to 0; duplicates and gaps are not checked here.
     */
    int order;
    String text;

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public int realmGet$order() {
        return order;
    }

    public void realmSet$order(int value) {
        this.order = value;
    }

    public String realmGet$text() {
        return text;
    }

    public void realmSet$text(String value) {
        this.text = value;
    }
}
