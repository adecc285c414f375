/*
 * Request for a table's schema by tableId and parentTableId; forceUpdate is always true, so every
 * such request bypasses the cache.
 */
package au.com.dorrafen.docservices.models.common;

public class SchemaParams extends DataParams {
    public String tableId;
    public String parentTableId;

    public SchemaParams(DataType dataType, String tableId, String parentTableId) {
        super(dataType, true);
        this.tableId = tableId;
        this.parentTableId = parentTableId;
    }
}
