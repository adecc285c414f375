/*
 * Holds one calendar attachment as a Realm object: name, integer format and type, file URL, id and
 * token. It is marked for Parceler, and the generated CalendarAttachmentRm$$Parcelable reads and
 * writes all six fields through the realmGet$ and realmSet$ methods here, so renaming or retyping
 * a field must be matched there. Public getters and setters also route through those methods,
 * which are the only code touching the fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.CalendarAttachmentRmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class CalendarAttachmentRm extends RealmObject implements CalendarAttachmentRmRealmProxyInterface {
    String name;

    /**
     * format and type are ints that start at 0; no allowed values are defined here.
     */
    int format;

    String fileUrl;

    String id;

    int type;

    /**
     * Stored as given; the parcel writer copies it out along with the other fields.
     */
    String token;

    public CalendarAttachmentRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getFileUrl() {
        return realmGet$fileUrl();
    }

    public int getFormat() {
        return realmGet$format();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getToken() {
        return realmGet$token();
    }

    public int getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$fileUrl() {
        return fileUrl;
    }

    @Override
    public int realmGet$format() {
        return format;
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
    public String realmGet$token() {
        return token;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    /**
     * Plain writes that accept null for string fields; the parcel reader calls these directly for
     * every field.
     */
    public void realmSet$fileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void realmSet$format(int format) {
        this.format = format;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$token(String token) {
        this.token = token;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void setFileUrl(String fileUrl) {
        realmSet$fileUrl(fileUrl);
    }

    public void setFormat(int format) {
        realmSet$format(format);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public void setType(int type) {
        realmSet$type(type);
    }
}
