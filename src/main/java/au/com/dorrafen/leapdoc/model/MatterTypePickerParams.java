/*
 * Carries the picker's inputs as one Parceler-serialised object. Each getter and setter reads or
 * assigns its field directly, so caller and holder share the same list and objects rather than
 * copies.
 */
package au.com.dorrafen.leapdoc.model;

import au.com.dorrafen.docservices.models.matter.MatterType;
import au.com.dorrafen.docservices.models.matter.MatterTypeList;
import au.com.dorrafen.docservices.models.matter.SubstitutionTables;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * What MatterTypePickerActivity shows: the parties of substitutionTables when they are set,
 * otherwise matterTypeList (opened at matterType, with favMatterTypes marked).
 */
@Parcel
public class MatterTypePickerParams {
    /**
     * Fields stay package-private so the parcel wrapper in this package reads and writes them
     * directly, bypassing the accessors.
     */
    MatterType matterType;
    MatterTypeList matterTypeList;
    /**
     * An ArrayList, the type the wrapper builds on read; null and empty come back as different
     * values.
     */
    ArrayList<String> favMatterTypes;
    SubstitutionTables substitutionTables;

    public MatterType getMatterType() {
        return matterType;
    }

    public void setMatterType(MatterType matterType) {
        this.matterType = matterType;
    }

    public MatterTypeList getMatterTypeList() {
        return matterTypeList;
    }

    public void setMatterTypeList(MatterTypeList matterTypeList) {
        this.matterTypeList = matterTypeList;
    }

    public ArrayList<String> getFavMatterTypes() {
        return favMatterTypes;
    }

    public void setFavMatterTypes(ArrayList<String> favMatterTypes) {
        this.favMatterTypes = favMatterTypes;
    }

    public SubstitutionTables getSubstitutionTables() {
        return substitutionTables;
    }

    public void setSubstitutionTables(SubstitutionTables substitutionTables) {
        this.substitutionTables = substitutionTables;
    }
}
