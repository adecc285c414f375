package au.com.dorrafen.docservices.models.notification;

import au.com.dorrafen.docservices.models.matter.MatterEntry;

import java.util.Date;

/**
 * One notification for the signed-in staff member, with its rendered title and body. date and
 * relatedMatter are worked out on the device.
 */
public class Notification {

    /**
     * The item the notification is about, and for appointments and tasks their dates.
     */
    public static class Context {
        private Entity entity;
        private Extra extra;

        public Entity getEntity() {
            return entity;
        }

        public Extra getExtra() {
            return extra;
        }
    }

    public static class Extra {
        private String startDate;
        private String dueDate;

        public String getStartDate() {
            return startDate;
        }

        public String getDueDate() {
            return dueDate;
        }
    }

    private String id;
    private String timestamp;
    private String titleTemplate;
    private String bodyTemplate;
    private Context context;
    private transient Date date;
    private transient MatterEntry relatedMatter;

    public String getId() {
        return id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitleTemplate() {
        return titleTemplate;
    }

    public String getBodyTemplate() {
        return bodyTemplate;
    }

    public Context getContext() {
        return context;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public MatterEntry getRelatedMatter() {
        return relatedMatter;
    }

    public void setRelatedMatter(MatterEntry relatedMatter) {
        this.relatedMatter = relatedMatter;
    }
}
