package au.com.dorrafen.docservices.models.correspondence;

/**
 * The size in bytes of one document.
 */
public class DocumentSizeInfo {
    private long size;

    public long getSize() {
        return size;
    }
}
