package app.support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Test support: one back end of the AU test server config (every base URL is a port on 127.0.0.1),
 * answering fixed JSON per "METHOD /path", and recording each request as "METHOD /path?query body".
 */
public final class LocalBackend implements AutoCloseable {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String[]> replies = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LocalBackend(int port) throws IOException {
        server = bind(port);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
            String[] reply = replies.getOrDefault(key, new String[] {"404", "{\"message\":\"Not found\"}"});
            byte[] bytes = reply[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(Integer.parseInt(reply[0]), bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The ports are fixed by the server config, so a test run in another build dir may hold one for a while. */
    private static HttpServer bind(int port) throws IOException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return create(port);
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > deadline) {
                    throw busy;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    /** A port whose base URL in the AU test config says https is served over TLS, with the back-end stand-in's certificate. */
    private static HttpServer create(int port) throws IOException {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (!new String(Files.readAllBytes(Paths.get("src/main/assets/server_config_au_test.properties")),
                StandardCharsets.UTF_8).contains("https://127.0.0.1:" + port)) {
            return HttpServer.create(address, 0);
        }
        try (InputStream in = new FileInputStream("stubs/standin/backend/standin.p12")) {
            char[] password = "standin".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(address, 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            return server;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public LocalBackend reply(String methodAndPath, int status, String json) {
        replies.put(methodAndPath, new String[] {String.valueOf(status), json});
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Points AppInjection at the AU test servers, signed in as user "u1", staff "s1" of firm "f1". */
    public static void signIn(Context context) {
        OauthAuthenticationData auth = OauthAuthenticationData.mockAuthenticationData();
        auth.setAccessToken("token-1");
        try {
            for (String[] idField : new String[][] {{"userId", "u1"}, {"firmId", "f1"}, {"staffId", "s1"}}) {
                java.lang.reflect.Field field = OauthAuthenticationData.class.getDeclaredField(idField[0]);
                field.setAccessible(true);
                field.set(auth, idField[1]);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppInjection.getInstance().init(new EnvironmentManager(context, EnvironmentManager.Country.Australia,
                EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()), auth);
    }

    /**
     * As signIn, and UserManager then holds what a login leaves (the firm loaded, staff "s1"), so a
     * screen behind the login check opens; close() takes the user out again.
     */
    @SuppressWarnings("unchecked")
    public static AutoCloseable signInUser(Context context) {
        signIn(context);
        try {
            java.lang.reflect.Field cacheField = app.push.UserManager.class.getDeclaredField("cache");
            cacheField.setAccessible(true);
            Map<app.push.ReferenceDataType, Object> cache = (Map<app.push.ReferenceDataType, Object>) cacheField.get(app.push.UserManager.INSTANCE);
            java.lang.reflect.Field staffField = OauthAuthenticationData.class.getDeclaredField("staffId");
            staffField.setAccessible(true);
            OauthAuthenticationData session = app.push.UserManager.INSTANCE.getSessionData().getOauthData();
            Object staffBefore = staffField.get(session);
            cache.put(app.push.ReferenceDataType.FIRM_INFO, new au.com.dorrafen.docservices.models.firm.FirmDetails());
            staffField.set(session, "s1");
            forgetPlayServicesManifestCheck();
            return () -> {
                cache.remove(app.push.ReferenceDataType.FIRM_INFO);
                staffField.set(session, staffBefore);
            };
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** As signInUser, with the session a login keeps for {@code username} and {@code password} (its app id and key). */
    public static AutoCloseable signInUser(Context context, String username, String password) throws ReflectiveOperationException {
        AutoCloseable signedIn = signInUser(context);
        java.lang.reflect.Field field = app.push.UserManager.class.getDeclaredField("sessionData");
        field.setAccessible(true);
        au.com.dorrafen.leapmobile.model.SessionData before = app.push.UserManager.INSTANCE.getSessionData();
        field.set(null, new au.com.dorrafen.leapmobile.model.SessionData(username, password, before.getOauthData(),
                EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false));
        return () -> {
            field.set(null, before);
            signedIn.close();
        };
    }

    /**
     * Play services reads the manifest's com.google.android.gms.version once per JVM, through the package
     * manager of the first context it saw; a later test's screens (trackScreen) would meet that stale
     * answer. Forget both caches (play-services-basement 18.x) so this test's application is asked.
     */
    private static void forgetPlayServicesManifestCheck() throws ReflectiveOperationException {
        java.lang.reflect.Field wrappers = com.google.android.gms.common.wrappers.Wrappers.class.getDeclaredField("zza");
        wrappers.setAccessible(true);
        java.lang.reflect.Field packageManager = com.google.android.gms.common.wrappers.Wrappers.class.getDeclaredField("zzb");
        packageManager.setAccessible(true);
        packageManager.set(wrappers.get(null), null);
        java.lang.reflect.Field checked = Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb");
        checked.setAccessible(true);
        checked.setBoolean(null, false);
    }

    /** Runs the main looper until the value arrives (Retrofit and Realm answer there), or 10 s pass. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }
}
