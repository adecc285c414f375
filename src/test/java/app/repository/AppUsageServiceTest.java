/*
 * Checks that AppUsageService sends a usage record to a local HTTP server and that the outcome
 * comes back through its callback. The test signs in, registers a canned success reply for the
 * usage endpoint, reports once, and inspects the recorded request. It then swaps in an error reply
 * and reports again, expecting an exception. The report helper turns the callback API into a
 * blocking call by polling a shared reference.
 */
package app.repository;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.support.AppInjection;
import app.support.LocalBackend;

import au.com.dorrafen.docservices.network.model.AppUsage;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** App usage reporting: the usage is posted to the user-management server (port 18091); a refusal reaches the callback as an exception. */
@RunWith(RobolectricTestRunner.class)
public class AppUsageServiceTest {
    /**
     * Returns what the callback stored: the data, "empty" or the exception; null only if nothing
     * arrived within await's 10 s.
     */
    private static Object report(AppUsageService service, AppUsage usage) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        service.reportUsage(usage, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Null data becomes "empty" because await keeps waiting while the reference holds
                // null.
                result.set(data == null ? "empty" : data);
            }

            @Override
            public void onException(Exception exception) {
                result.set(exception);
            }
        });
        // Callbacks are delivered on the main looper, which await idles.
        return LocalBackend.await(result::get);
    }

    @Test
    public void usageIsPostedAndARefusalComesBackAsAnException() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Sets up AppInjection, which is handed to the service below.
        LocalBackend.signIn(context);
        AppUsage usage = new AppUsage("f1", "dev-1", "u1", 1, 120L, "test", "2026-03-01T09:00:00Z", null);
        try (LocalBackend server = new LocalBackend(18091)) {
            AppUsageService service = new AppUsageService(AppInjection.getInstance());
            server.reply("POST /api/v1/appusage", 200, "\"ok\"");
            Object sent = report(service, usage);
            assertTrue(String.valueOf(sent), !(sent instanceof Exception));
            String posted = server.requests.get(0);
            // The trailing space after the path means the request carried no query string.
            assertTrue(posted, posted.startsWith("POST /api/v1/appusage ") && posted.contains("\"firmId\":\"f1\"")
                    && posted.contains("\"usageTime\":120"));

            // Same key, so this replaces the earlier success reply.
            server.reply("POST /api/v1/appusage", 500, "{\"message\":\"down\"}");
            assertTrue(report(service, usage) instanceof Exception);
        }
    }
}
