/*
 * Runs FeeService against a LocalBackend on port 18099 and saves three fees in turn. For each one
 * it checks the request the server recorded and the outcome the callback delivered. The save
 * helper turns the callback API into a return value: either callback stores its argument in one
 * AtomicReference, which LocalBackend.await reads to produce the result.
 */
package au.com.dorrafen.services.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.support.LocalBackend;

import au.com.dorrafen.services.models.accounting.AccountingException;
import au.com.dorrafen.services.models.accounting.Response;
import au.com.dorrafen.services.models.accounting.timefee.Fee;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recording time or a fee: a new fee is posted with a fresh id, an existing one is put to its own URL (port 18099). */
@RunWith(RobolectricTestRunner.class)
public class FeeServiceTest {
    /**
     * Returns the Response or the Exception, whichever callback fired; callers cast to the type
     * they expect.
     */
    private static Object save(FeeService service, String feeJson) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        service.saveTimeFee(new Gson().fromJson(feeJson, Fee.class), new ServiceCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                result.set(response);
            }

            @Override
            public void onException(Exception exception) {
                result.set(exception);
            }
        });
        return LocalBackend.await(result::get);
    }

    @Test
    public void newAndExistingFeesGoToTheirOwnUrlsAndOnlyA449KeepsTheWholeReply() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        FeeService service = new FeeService(context, "token-1", new EnvironmentManager(context, EnvironmentManager.Country.Australia,
                EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()));
        try (LocalBackend server = new LocalBackend(18099)) {
            server.reply("POST /api/cloud/fee", 200, "{\"Code\":0,\"Message\":\"Saved\"}");
            // A fee without FeeGUID is POSTed, and the 200 reply's Message comes back through
            // onSuccess.
            assertEquals("Saved", ((Response) save(service, "{\"Memo\":\"Call with client\",\"FeeHoursQuantity\":0.5}")).getMessage());
            String posted = server.requests.get(0);
            // The recorded request shows a FeeGUID of 36 hex digits and hyphens filled in, and the
            // memo kept as sent.
            assertTrue(posted, posted.matches("POST /api/cloud/fee .*\"FeeGUID\":\"[0-9a-f-]{36}\".*") && posted.contains("\"Memo\":\"Call with client\""));

            // With FeeGUID f9 the save becomes a PUT to /api/cloud/fee/f9; a 449 reply arrives as
            // AccountingException carrying the parsed Response, header included.
            server.reply("PUT /api/cloud/fee/f9", 449, "{\"Code\":449,\"MessageHeader\":\"Budget\",\"Message\":\"Over budget\"}");
            AccountingException warning = (AccountingException) save(service, "{\"FeeGUID\":\"f9\"}");
            assertEquals("Budget", warning.getResponse().getMessageHeader());

            // A 400 on the same URL gives an exception of exactly class Exception, not a subclass,
            // whose message is only the reply's Message.
            server.reply("PUT /api/cloud/fee/f9", 400, "{\"Code\":400,\"Message\":\"Locked period\"}");
            Exception refused = (Exception) save(service, "{\"FeeGUID\":\"f9\"}");
            assertEquals(Exception.class, refused.getClass());
            assertEquals("Locked period", refused.getMessage());
        }
    }
}
