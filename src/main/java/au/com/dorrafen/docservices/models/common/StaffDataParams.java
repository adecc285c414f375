/*
 * Request for staff data that may name one staffId; the two-argument constructor leaves staffId
 * null.
 */
package au.com.dorrafen.docservices.models.common;

public class StaffDataParams extends DataParams {
    public String staffId;

    public StaffDataParams(DataType dataType, boolean forceUpdate) {
        super(dataType, forceUpdate);
    }

    public StaffDataParams(DataType dataType, boolean forceUpdate, String staffId) {
        super(dataType, forceUpdate);
        this.staffId = staffId;
    }
}
