package au.com.dorrafen.docservices.models.schema;

import org.parceler.Parcel;

/**
 * One field of a table's schema. A matter type's substitution tables list their tables with the
 * same shape (tableId, name and whether the table is the default for its party).
 */
@Parcel
public class TableField {

    String name;
    String propertyName;
    String format;
    String type;
    long sort;
    String tableId;
    boolean isDefault;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getFormat() {
        return format;
    }

    public long getSort() {
        return sort;
    }

    public String getTableId() {
        return tableId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * An object field holds a nested record rather than a printable value.
     */
    public boolean isObject() {
        return "object".equalsIgnoreCase(type);
    }

    /**
     * A date-time field carries the schema format "date-time".
     */
    public boolean isDateTime() {
        return "date-time".equalsIgnoreCase(format);
    }
}
