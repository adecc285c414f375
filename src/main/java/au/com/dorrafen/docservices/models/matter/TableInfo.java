package au.com.dorrafen.docservices.models.matter;

/**
 * The id and name of a table; the JSON keys are capitalised.
 */
public class TableInfo {

    public String TableId;

    public String TableName;
}
