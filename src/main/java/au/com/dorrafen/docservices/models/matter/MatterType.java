package au.com.dorrafen.docservices.models.matter;

import au.com.dorrafen.docservices.models.leapdesign.MatterState2;
import au.com.dorrafen.docservices.models.leapdesign.MatterType2;

import org.parceler.Parcel;

import java.util.List;
import java.util.Map;

/**
 * A matter type or a folder of matter types, as listed in the matter type picker.
 */
@Parcel
public class MatterType {

    public static final String FOLDER = "Folder";

    String id;
    String name;
    String parentId;
    String path;
    String displayPath;
    String type;
    int deleteCode;
    List<MatterState2> states;

    /**
     * Copies a type of the newer format. A deleteCode that is not a number reads as 0.
     */
    public static MatterType from(MatterType2 source) {
        MatterType matterType = new MatterType();
        matterType.id = source.getId();
        matterType.name = source.getName();
        matterType.parentId = source.getParentId();
        matterType.path = source.getPath();
        matterType.displayPath = source.getDisplayPath();
        matterType.type = source.getType();
        matterType.states = source.getStates();
        try {
            matterType.deleteCode = source.getDeleteCode() == null ? 0 : Integer.parseInt(source.getDeleteCode());
        } catch (NumberFormatException e) {
            matterType.deleteCode = 0;
        }
        return matterType;
    }

    public String getId() {
        return id;
    }

    /**
     * Never null: a missing name reads as "".
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public String getDisplayPath() {
        return displayPath;
    }

    public String getType() {
        return type;
    }

    public int getDeleteCode() {
        return deleteCode;
    }

    public boolean isFolder() {
        return FOLDER.equals(type);
    }

    /**
     * The name this type carries in the given state: the first alias of the state entry named
     * like the state, else the type's own name.
     */
    public String getDisplayName(String state) {
        if (state != null && states != null) {
            for (MatterState2 matterState : states) {
                if (matterState != null && state.equalsIgnoreCase(matterState.getName())) {
                    Map<String, String> alias = matterState.getAlias();
                    if (alias != null) {
                        for (String value : alias.values()) {
                            if (value != null && !value.isEmpty()) {
                                return value;
                            }
                        }
                    }
                }
            }
        }
        return getName();
    }
}
