package au.com.dorrafen.docservices.models.correspondence;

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
}
