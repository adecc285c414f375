/*
 * Request for matter data in three forms: type and cache flag only, one matterId with forceUpdate
 * false, or a text query with a cache flag. searchTerms is set by no constructor and stays null
 * until assigned.
 */
package au.com.dorrafen.docservices.models.common;

import au.com.dorrafen.docservices.models.SearchTerms;

public class MatterParams extends DataParams {
    public String matterId;
    public String query;
    public SearchTerms searchTerms;

    public MatterParams(DataType dataType, boolean forceUpdate) {
        super(dataType, forceUpdate);
    }

    public MatterParams(DataType dataType, String matterId) {
        super(dataType, false);
        this.matterId = matterId;
    }

    public MatterParams(DataType dataType, String query, boolean forceUpdate) {
        super(dataType, forceUpdate);
        this.query = query;
    }
}
