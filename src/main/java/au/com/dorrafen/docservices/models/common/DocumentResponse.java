package au.com.dorrafen.docservices.models.common;

/**
 * The document service's reply to an upload or a folder change.
 */
public class DocumentResponse {
    public String recordId;
    public String fileName;
    public String ext;
    public boolean addedToFolder;
}
