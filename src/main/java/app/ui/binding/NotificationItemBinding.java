/*
 * Gives typed access to one notification row. inflate builds view_notification_item and hands its
 * root to bind, or callers pass an existing root to bind directly. bind finds two icons, a text
 * container and three text views, then stores them in public final fields. It throws a
 * NullPointerException naming the first required ID it cannot find, in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import au.com.dorrafen.R;

public final class NotificationItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconNotif;

    /**
     * A second icon view, kept separate from iconNotif. bind requires both to exist even though a
     * row may show only one.
     */
    @NonNull
    public final ImageView iconNotifCalendar;

    @NonNull
    public final LinearLayout notifTextContainer;

    @NonNull
    public final TextView tvMatterName;

    @NonNull
    public final TextView tvMatterNumber;

    @NonNull
    public final TextView tvNotificationType;

    /**
     * Private, so instances come only from bind, which passes only non-null views it found.
     */
    private NotificationItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iconNotif, @NonNull ImageView iconNotifCalendar,
            @NonNull LinearLayout notifTextContainer, @NonNull TextView tvMatterName,
            @NonNull TextView tvMatterNumber, @NonNull TextView tvNotificationType) {
        this.rootView = rootView;
        this.iconNotif = iconNotif;
        this.iconNotifCalendar = iconNotifCalendar;
        this.notifTextContainer = notifTextContainer;
        this.tvMatterName = tvMatterName;
        this.tvMatterNumber = tvMatterNumber;
        this.tvNotificationType = tvNotificationType;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The usual way to create a row. The returned binding's getRoot is the row view.
     */
    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater returns the row root, not parent.
        // parent, when given, still shapes the layout params.
        View root = inflater.inflate(R.layout.view_notification_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null. A row inflated for a list adapter
            // is normally created with false and attached by the list itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_notif_icon;
            ImageView iconNotif = ViewBindings.findChildViewById(rootView, id);
            if (iconNotif == null) {
                break missingId;
            }

            id = R.id.iv_notif_icon_calendar;
            ImageView iconNotifCalendar = ViewBindings.findChildViewById(rootView, id);
            if (iconNotifCalendar == null) {
                break missingId;
            }

            id = R.id.notif_text_container;
            LinearLayout notifTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (notifTextContainer == null) {
                break missingId;
            }

            id = R.id.tv_matter_name;
            TextView tvMatterName = ViewBindings.findChildViewById(rootView, id);
            if (tvMatterName == null) {
                break missingId;
            }

            id = R.id.tv_matter_number;
            TextView tvMatterNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMatterNumber == null) {
                break missingId;
            }

            id = R.id.tv_notification_type;
            TextView tvNotificationType = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationType == null) {
                break missingId;
            }

            // All six children exist. The root must be a RelativeLayout, otherwise the cast throws
            // ClassCastException.
            return new NotificationItemBinding((RelativeLayout) rootView, iconNotif,
                    iconNotifCalendar, notifTextContainer, tvMatterName, tvMatterNumber,
                    tvNotificationType);
        }
        // id names the first missing child. A row lacking tv_matter_name and tv_notification_type
        // reports tv_matter_name, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
