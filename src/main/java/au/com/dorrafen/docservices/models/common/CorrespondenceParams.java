/*
 * Request for correspondence data that fixes matterId and folderId at construction, with the type
 * and cache flag passed on to DataParams.
 */
package au.com.dorrafen.docservices.models.common;

public class CorrespondenceParams extends DataParams {
    public String matterId;
    public String folderId;

    public CorrespondenceParams(DataType dataType, String matterId, String folderId, boolean forceUpdate) {
        super(dataType, forceUpdate);
        this.matterId = matterId;
        this.folderId = folderId;
    }
}
