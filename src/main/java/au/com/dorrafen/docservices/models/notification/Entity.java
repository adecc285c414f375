package au.com.dorrafen.docservices.models.notification;

/**
 * What a notification is about: the kind of item and the id of the matter it belongs to.
 */
public class Entity {
    public enum Type { APPOINTMENT, TASK, INFOTRACK, COMMENT }

    private String id;
    private String type;
    private String relatedEntityId;

    /**
     * The id of the item itself (the appointment, task or document).
     */
    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRelatedEntityId() {
        return relatedEntityId;
    }

    /**
     * The Type named by type, matched without case; null for any other type.
     */
    public Type getEnumType(String type) {
        if (type != null) {
            for (Type value : Type.values()) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
        }
        return null;
    }
}
