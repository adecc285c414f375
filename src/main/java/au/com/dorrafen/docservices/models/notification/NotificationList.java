/*
 * Holds one page of notifications for a firm and staff member, with plain getters and setters and
 * no other logic.
 */
package au.com.dorrafen.docservices.models.notification;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of notifications for a staff member; continuationToken asks for the next page.
 */
public class NotificationList {
    private String firmId;
    private String staffId;
    private String continuationToken;
    /**
     * It starts empty instead of null, so a new instance can be iterated at once. setNotifications
     * can still replace it with null.
     */
    private List<Notification> notifications = new ArrayList<>();

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getContinuationToken() {
        return continuationToken;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }
}
