/*
 * Checks the reset-password call against a local HTTP backend. The test first scripts the server's
 * SOAP reply, then calls the service through a helper, then reads back the request the server
 * recorded. The helper turns the callback API into a return value. Success and failure both land
 * in one shared AtomicReference, so the caller casts the result according to the case it expects.
 */
package au.com.dorrafen.services.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.support.LocalBackend;

import au.com.dorrafen.services.util.EnvironmentManager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Legacy network classes: LoginService posts the reset-password SOAP call (port 18092) with the name escaped, and only the echoed name counts as done. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {
    /**
     * SOAP reply template. String.format puts the echoed name in raw, so any XML escaping must
     * already be in the argument.
     */
    private static final String REPLY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
            + "<SendResetPasswordLinkResponse xmlns=\"http://officecloud.dorrafen.com.au/svc/appservice\">"
            + "<SendResetPasswordLinkResult>%s</SendResetPasswordLinkResult>"
            + "</SendResetPasswordLinkResponse></soap:Body></soap:Envelope>";

    private static Object reset(LoginService service, String username) throws InterruptedException {
        // A final holder the anonymous callback can write into. It gets a Boolean on success or
        // the Exception on failure.
        AtomicReference<Object> result = new AtomicReference<>();
        service.sendResetPasswordLink(username, new ServiceCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean done) {
                result.set(done);
            }

            @Override
            public void onException(Exception exception) {
                result.set(exception);
            }
        });
        // Returns whatever LocalBackend.await yields from the holder's getter.
        return LocalBackend.await(result::get);
    }

    @Test
    public void resetLinkIsSentAndOnlyTheEchoedNameCountsAsDone() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The LocalBackend below must listen where this Australia/Test environment sends its
        // requests.
        LoginService service = new LoginService(context, new EnvironmentManager(context, EnvironmentManager.Country.Australia,
                EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()));
        try (LocalBackend server = new LocalBackend(18092)) {
            server.reply("POST /appservice.asmx", 200, String.format(REPLY, "a&amp;b@firm.com"));
            assertEquals(Boolean.TRUE, reset(service, "a&b@firm.com"));
            String posted = server.requests.get(0);
            // requests.get(0) is the first recorded request. Passing posted as the message shows
            // the whole request if the check fails.
            assertTrue(posted, posted.startsWith("POST /appservice.asmx ") && posted.contains("<username>a&amp;b@firm.com</username>"));

            // The reply now echoes a different name. The service reports this through onException,
            // not as a false result.
            server.reply("POST /appservice.asmx", 200, String.format(REPLY, "someone@else.com"));
            assertEquals("Invalid username", ((Exception) reset(service, "a&b@firm.com")).getMessage());
        }
    }
}
