package au.com.dorrafen.docservices.models.matter;

import org.parceler.Parcel;

import java.util.List;

/**
 * The matter types (and folders) offered to the picker.
 */
@Parcel
public class MatterTypeList {

    List<MatterType> matterTypeList;

    public List<MatterType> getMatterTypeList() {
        return matterTypeList;
    }

    public void setMatterTypeList(List<MatterType> matterTypeList) {
        this.matterTypeList = matterTypeList;
    }

    /**
     * The first type with the given id, or null.
     */
    public MatterType getMatterType(String id) {
        if (id != null && matterTypeList != null) {
            for (MatterType matterType : matterTypeList) {
                if (id.equals(matterType.getId())) {
                    return matterType;
                }
            }
        }
        return null;
    }
}
