/*
 * Holds three values for one document attachment as a Realm-persisted object: a latest-version
 * string, an integer delete code and a file name with its extension. Each public getter and setter
 * forwards to a realmGet$ or realmSet$ accessor, which reads or writes the plain field on an
 * unmanaged instance. A Realm proxy subclass can override those accessors so the same calls reach
 * stored data instead.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MatterDocumentSummaryAttachmentRealmProxyInterface;

public class MatterDocumentSummaryAttachment extends RealmObject
        implements
        MatterDocumentSummaryAttachmentRealmProxyInterface {
    private String latestVersion;
    private int deleteCode;
    private String fileNameWithExtension;

    /**
     * Only a Realm-managed proxy passes the instanceof check, and it injects its object context
     * here. A plain instance made with new skips the call and keeps default values: null strings
     * and a zero delete code.
     */
    public MatterDocumentSummaryAttachment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public String getFileNameWithExtension() {
        return realmGet$fileNameWithExtension();
    }

    public String getLatestVersion() {
        return realmGet$latestVersion();
    }

    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    @Override
    public String realmGet$fileNameWithExtension() {
        return fileNameWithExtension;
    }

    @Override
    public String realmGet$latestVersion() {
        return latestVersion;
    }

    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    public void realmSet$fileNameWithExtension(String fileNameWithExtension) {
        this.fileNameWithExtension = fileNameWithExtension;
    }

    public void realmSet$latestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public void setFileNameWithExtension(String fileNameWithExtension) {
        realmSet$fileNameWithExtension(fileNameWithExtension);
    }

    public void setLatestVersion(String latestVersion) {
        realmSet$latestVersion(latestVersion);
    }
}
