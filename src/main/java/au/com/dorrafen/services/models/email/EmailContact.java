package au.com.dorrafen.services.models.email;

import java.io.Serializable;

/**
 * A sender or recipient of an email: the address, the name shown for it, and which field it is in.
 */
public class EmailContact implements Serializable {

    public enum Type { from, to, cc, bcc, unknown }

    private String id;
    private String staffId;
    private String email;
    private String displayName;
    private String firstName;
    private String lastName;
    private Type type = Type.unknown;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Falls back to the email when no name is given. */
    public String getDisplayName() {
        return displayName != null ? displayName : email;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
