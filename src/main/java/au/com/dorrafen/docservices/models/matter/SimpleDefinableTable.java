package au.com.dorrafen.docservices.models.matter;

/**
 * One entry of a matter's definable tables JSON, identified by its record id.
 */
public class SimpleDefinableTable {
    String recordId;

    public String getRecordId() {
        return recordId;
    }
}
