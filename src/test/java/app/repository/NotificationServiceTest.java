/*
 * Tests firm notifications two ways. The first test serves a three-item list from a local server
 * and loads it through NotificationService into the shared NotificationCache. It then checks the
 * count, the sorted order and the lookup by matter, and finally deletes one item and checks the
 * request path. The second test starts BackendStandIn with a sample firm and opens MainActivity as
 * a signed-in user. It opens the notifications drawer entry and waits for a task row by its text.
 * After tapping the row, it checks that CalendarItemActivity starts and shows the task's headline.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.notifications2.NotificationCache;
import app.support.AppInjection;
import app.support.ComposeClicks;
import app.support.LocalBackend;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.notification.Notification;
import au.com.dorrafen.docservices.models.notification.NotificationList;
import au.com.dorrafen.leapdoc.view.activity.matter.CalendarItemActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity;
import au.com.dorrafen.leapdoc.view.notification.NotificationItemView;
import au.com.dorrafen.leapmobile.activity.login.LoginActivityTestKt;
import au.com.dorrafen.services.network.ServiceCallback;

import com.google.android.material.navigation.NavigationView;

import java.io.File;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * Firm notifications: signed in on the login screen (the back-end stand-in with its sample firm), the main
 * screen's drawer lists the staff member's notifications, and a task's opens the task. Loaded from the notification
 * server (port 18086), they are listed newest first and deleted by id.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds the same callback as the usage test's helper: null success data becomes "empty" so
     * await stops waiting.
     */
    private static <T> ServiceCallback<T> into(AtomicReference<Object> result) {
        return new ServiceCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(data == null ? "empty" : data);
            }

            @Override
            public void onException(Exception exception) {
                result.set(exception);
            }
        };
    }

    @Test
    public void notificationsAreListedNewestFirstAndDeletedById() throws Exception {
        LocalBackend.signIn(context);
        try (LocalBackend server = new LocalBackend(18086)) {
            // The list holds n1, a comment on "M1"; n2, a task on "m2" with a due date; and n3,
            // whose context is empty. Their timestamps rise from n1 to n3.
            server.reply("GET /api/v2/notifications", 200, "{\"notifications\":["
                    + "{\"id\":\"n1\",\"timestamp\":\"2026-03-01T09:00:00Z\",\"context\":{\"entity\":{\"type\":\"comment\",\"relatedEntityId\":\"M1\"}}},"
                    + "{\"id\":\"n2\",\"timestamp\":\"2026-03-02T09:00:00Z\",\"context\":{\"entity\":{\"type\":\"task\",\"relatedEntityId\":\"m2\"},"
                    + "\"extra\":{\"dueDate\":\"2026-03-05T00:00:00Z\"}}},"
                    + "{\"id\":\"n3\",\"timestamp\":\"2026-03-03T09:00:00Z\",\"context\":{}}]}");
            server.reply("DELETE /api/notifications/api/v1/notifications/n1", 200, "");
            NotificationService service = NotificationServiceFactory.create(AppInjection.getInstance());

            AtomicReference<Object> loaded = new AtomicReference<>();
            service.fetchNotifications(new DataParams(DataType.NOTIFICATION_LIST, true), into(loaded));
            // The cast fails the test if the callback stored an exception or "empty" instead of a
            // list.
            NotificationCache.Companion.replaceCachedList((NotificationList) LocalBackend.await(loaded::get));

            // The one without an entity is counted but not listed.
            assertEquals(3, NotificationCache.Companion.getCount());
            // Collects ids in the cache's sorted order.
            List<String> ids = new ArrayList<>();
            for (Notification notification : NotificationCache.Companion.getSortedNotifications(null)) {
                ids.add(notification.getId());
            }
            // n2 comes before n1 because its timestamp is later; n3 has no entity, so it is left
            // out.
            assertEquals(List.of("n2", "n1"), ids);
            // n1's entity id is "M1", so this assertion holds only if the lookup ignores case.
            assertTrue(NotificationCache.Companion.hasNotificationForMatter("m1"));
            assertFalse(NotificationCache.Companion.hasNotificationForMatter("m3"));

            AtomicReference<Object> deleted = new AtomicReference<>();
            // Index 1 of the sorted list is n1, whose DELETE reply was registered above.
            service.fetchNotification(new DataParams(DataType.NOTIFICATION_LIST, true),
                    NotificationCache.Companion.getSortedNotifications(null).get(1), into(deleted));
            LocalBackend.await(deleted::get);
            // Index 1 because request 0 was the list GET.
            assertEquals("DELETE /api/notifications/api/v1/notifications/n1", server.requests.get(1));
        }
    }

    @Test
    public void aTaskNotificationOpensTheTask() {
        try (BackendStandIn standIn = BackendStandIn.start(new File("stubs/standin/backend/sample-firm.json"),
                new File("src/main/assets/server_config_au_test.properties"))) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    LoginActivityTestKt.opened(LoginActivityTestKt.signIn("jsmith"))).setup().get();
            ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_notification, 0);
            // Moves the clock 16 ms per step for up to 10 s until a matching row appears. If none
            // appears, task stays null and the cast below throws.
            View task = ComposeClicks.awaitFrames(() -> {
                RecyclerView list = main.findViewById(R.id.rv_notification_list);
                // The list may not be inflated yet on early frames, hence the null guard.
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    View item = list.getChildAt(i);
                    if (item instanceof NotificationItemView && "Review the contract for 2025-0001".equals(
                            ((TextView) item.findViewById(R.id.tv_notification_type)).getText().toString())) {
                        return item;
                    }
                }
                return null;
            });
            // The row is laid out once, not twice over.
            assertEquals(1, ((ViewGroup) task).getChildCount());
            task.performClick();
            // Robolectric records the started intent instead of launching it.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(CalendarItemActivity.class.getName(), opened.getComponent().getClassName());
            // Builds the screen from that intent to check that it opens with the intent's extras.
            CalendarItemActivity screen = Robolectric.buildActivity(CalendarItemActivity.class, opened).setup().get();
            assertFalse(screen.isFinishing());
            // The lambda returns null rather than false so awaitFrames keeps waiting. On timeout,
            // the null result fails the test.
            assertTrue(ComposeClicks.awaitFrames(() -> ((TextView) screen.findViewById(R.id.tv_cal_item_headline))
                    .getText().toString().contains("Review the contract of sale") ? true : null));
        }
    }
}
