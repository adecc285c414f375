package app.auth;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.sun.net.httpserver.HttpServer;

import errors.AuthenticationException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The token grant's refusal: OAuthLoginService posts the grant to the OAuth server named by the AU test
 * server config (here a server on 127.0.0.1 that refuses every password with 401), and the answer's
 * error code and description reach the caller as an AuthenticationException.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthLoginServiceTest {
    private HttpServer authServer;

    /**
     * Binding throws IOException, failing the test before it runs, when something else already
     * holds the port; a backlog of 0 means the system default.
     */
    @Before
    public void startAuthServer() throws IOException {
        // The port of doc_api_auth_url in server_config_au_test.properties.
        authServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 18098), 0);
        // A context matches its path as a prefix, so any request under /oauth/token, whatever its
        // method or body, gets this same refusal.
        authServer.createContext("/oauth/token", exchange -> {
            // Encoded to bytes first so the length handed to sendResponseHeaders counts bytes, not
            // characters.
            byte[] reply = "{\"error\":\"invalid_grant\",\"error_description\":\"Wrong username or password\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(401, reply.length);
            // Closing the body stream ends the exchange; left open, the client would keep waiting
            // for the response to finish.
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reply);
            }
        });
        authServer.start();
    }

    @After
    public void stopAuthServer() {
        authServer.stop(0);
    }

    @Test
    public void rejectedPasswordReportsAuthenticationException() throws InterruptedException {
        Object result = login("jsmith", "wrong");

        // If the login succeeded the cast throws ClassCastException; if nothing arrived before the
        // deadline, result is null and the next line throws NullPointerException.
        AuthenticationException error = (AuthenticationException) result;
        assertEquals(401, error.getStatusCode());
        assertEquals("invalid_grant", error.getErrorCode());
        assertEquals("Wrong username or password", error.getMessage());
    }

    private Object login(String username, String password) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        EnvironmentManager environment = new EnvironmentManager(context, EnvironmentManager.Country.Australia,
                EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams());
        // Holds the single outcome, data or exception, from inside the anonymous callback, where a
        // local variable cannot be reassigned.
        AtomicReference<Object> result = new AtomicReference<>();
        new OAuthLoginService(context, environment).loginWithMfa(username, password, null,
                new ServiceCallback<OauthAuthenticationData>() {
                    @Override
                    public void onSuccess(OauthAuthenticationData data) {
                        result.set(data);
                    }

                    @Override
                    public void onException(Exception exception) {
                        result.set(exception);
                    }
                });
        // Retrofit answers on the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the main looper, where the callback is delivered; without
            // it result would stay null until the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Null when neither callback ran within ten seconds.
        return result.get();
    }
}
