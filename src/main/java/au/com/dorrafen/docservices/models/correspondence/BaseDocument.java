package au.com.dorrafen.docservices.models.correspondence;

import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.services.models.Document;

/**
 * A document kept by the document service: a matter document, a card document or an email
 * attachment.
 */
public abstract class BaseDocument extends Document {
    protected boolean isShortcut;
    protected String url;

    public abstract String getDocumentId();

    public abstract String getCreateTime();

    public abstract String getLastModifyTime();

    public boolean isShortcut() {
        return isShortcut;
    }

    public void setShortcut(boolean isShortcut) {
        this.isShortcut = isShortcut;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The name of the file a load in the given mode gives: a preview is the PDF rendering, so its
     * name ends in ".pdf"; the original keeps the display name.
     */
    public String getDisplayNameByMode(DocumentLoader.Mode mode) {
        if (mode == DocumentLoader.Mode.Preview && getFileNameWithoutExtension() != null) {
            return getFileNameWithoutExtension() + ".pdf";
        }
        return getDisplayName();
    }
}
