/*
 * Holds a calendar document's name, ext, id and precedentId as a Realm object; every public
 * accessor delegates to the matching realmGet$ or realmSet$ method, and only those methods touch
 * the fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.CalendarDocumentRmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CalendarDocumentRm extends RealmObject implements CalendarDocumentRmRealmProxyInterface {
    String name;

    /**
     * ext is kept separate from name, and nothing here derives one from the other.
     */
    String ext;

    String id;

    /**
     * A second id beside id; the two are stored independently and stay null until set.
     */
    String precedentId;

    public CalendarDocumentRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getExt() {
        return realmGet$ext();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPrecedentId() {
        return realmGet$precedentId();
    }

    @Override
    public String realmGet$ext() {
        return ext;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$precedentId() {
        return precedentId;
    }

    /**
     * Plain assignments with no checks; an override in a subclass changes the matching public
     * setter too.
     */
    public void realmSet$ext(String ext) {
        this.ext = ext;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$precedentId(String precedentId) {
        this.precedentId = precedentId;
    }

    public void setExt(String ext) {
        realmSet$ext(ext);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPrecedentId(String precedentId) {
        realmSet$precedentId(precedentId);
    }
}
