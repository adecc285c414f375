/*
 * View contract for a staff list: receives indexed staff data and shows one member.
 */
package app.staff;

import au.com.dorrafen.docservices.models.staff.Staff;

import mvp.BaseView;
import app.indexing.IndexedList;

public interface StaffListView extends BaseView {

    void setStaffLookup(IndexedList<Staff, String, String> staffData);

    void showStaffMember(Staff staffMember);
}
