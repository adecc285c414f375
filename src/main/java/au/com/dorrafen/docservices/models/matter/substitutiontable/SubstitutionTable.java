package au.com.dorrafen.docservices.models.matter.substitutiontable;

import au.com.dorrafen.docservices.models.schema.TableField;

import org.parceler.Parcel;

import java.util.List;

/**
 * A party of a matter type (its substitution key and label) and the tables that can fill it.
 */
@Parcel
public class SubstitutionTable {

    String name;
    String displayName;
    List<TableField> tables;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<TableField> getTables() {
        return tables;
    }
}
