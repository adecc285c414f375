/*
 * Holds one attachment document as a Realm object with a name, an attachment id and an integer
 * delete code; public getters and setters go through the realmGet$ and realmSet$ methods, which
 * alone touch the fields.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.AttachmentDocumentRmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class AttachmentDocumentRm extends RealmObject implements AttachmentDocumentRmRealmProxyInterface {

    String name;

    /**
     * Starts at 0 on a new instance; no allowed values are defined or checked here.
     */
    int deleteCode;

    String attachmentId;

    public AttachmentDocumentRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAttachmentId() {
        return realmGet$attachmentId();
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$attachmentId() {
        return attachmentId;
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Plain writes with no validation; each public setter delegates here, so an overriding
     * subclass sees every update.
     */
    public void realmSet$attachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setAttachmentId(String attachmentId) {
        realmSet$attachmentId(attachmentId);
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public void setName(String name) {
        realmSet$name(name);
    }
}
