package au.com.dorrafen.docservices.models.matter;

import org.parceler.Parcel;

/**
 * A staff member's role on a matter: 1 credit, 2 responsible, 3 acting, 4 assisting.
 */
@Parcel
public class StaffRole {
    String id;
    int role;

    public StaffRole() {
    }

    public StaffRole(String id, int role) {
        this.id = id;
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setId(String id) {
        this.id = id;
    }
}
