/*
 * Declares the read accessors of an appointment record: eleven strings, including start and end,
 * which come back as text rather than dates, five boolean flags, a long importance and an int
 * reminder, single PeopleRm and OnlineMeetingRm links, and RealmLists of attendees and
 * attachments.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm;
import au.com.dorrafen.docservices.models.realm.OnlineMeetingRm;
import au.com.dorrafen.docservices.models.realm.PeopleRm;

public interface AppointmentRmRealmProxyInterface {
    String realmGet$id();
    String realmGet$subject();
    String realmGet$body();
    String realmGet$location();
    String realmGet$start();
    String realmGet$end();
    String realmGet$matterId();
    String realmGet$matterNo();
    long realmGet$importance();
    String realmGet$timezone();
    String realmGet$criticalDateId();
    boolean realmGet$isLegacy();
    boolean realmGet$isConfirmed();
    boolean realmGet$isConfirmable();
    boolean realmGet$isAllDay();
    boolean realmGet$isBillable();
    RealmList<PeopleRm> realmGet$attendees();
    RealmList<CalendarAttachmentRm> realmGet$attachments();
    PeopleRm realmGet$organizer();
    String realmGet$primaryKeyId();
    OnlineMeetingRm realmGet$onlineMeeting();
    int realmGet$reminder();
}
