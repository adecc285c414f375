/*
 * Builds Retrofit API clients for the app's back-end services. Most authenticated services go
 * through createServiceWithUrl. It stores the given auth in the static currentAuth and builds from
 * one static OkHttp builder, which is created lazily with its interceptors and kept until reset().
 * One of those interceptors reads currentAuth on every request, so the latest auth passed to any
 * authenticated builder is what all clients from the shared builder send. createOauthApi,
 * createServiceForUrl and the bearer-token service make a fresh client on every call instead.
 */
package app.auth2;

import android.util.Base64;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.util.EnvironmentManager;

import app.auth.RefreshTokenManager;
import app.repository.LeapDesignRepository;

import app.security.AuthHeaderProvider;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class ServiceFactory {

    /**
     * Read only when the shared builder is first created, so a later change has no effect until
     * reset() clears it. createTokenLeapDesignService and createSiriusService read it on every call.
     */
    public static long timeoutSeconds = 60;
    /**
     * Null until the first shared build and again after reset. Holds the timeouts and the
     * interceptors fixed at creation.
     */
    private static OkHttpClient.Builder httpClientBuilder;
    private static Retrofit.Builder retrofitBuilder;
    /**
     * Overwritten by every authenticated create call. It is read at request time by the shared
     * header interceptor and by the ExpiringTokenInterceptor supplier.
     */
    private static OauthAuthenticationData currentAuth;

    /**
     * Only the call that finds the builder null configures it. Later calls return the existing
     * builder and ignore both arguments. For example, if the first build used 60 and
     * timeoutSeconds is later set to 120, shared clients keep a 60-second read timeout until
     * reset.
     */
    private static OkHttpClient.Builder buildSharedClient(long connectTimeoutSeconds, Interceptor extraInterceptor) {
        if (httpClientBuilder == null) {
            httpClientBuilder = new OkHttpClient.Builder();
            // HTTP/1.1 only
            httpClientBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));

            // Timeouts in seconds
            httpClientBuilder.readTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);

            // The provider may return nothing, so its interceptor is added only when present.
            // Interceptors run in the order they are added: this one, then the auth header, then
            // the extra one.
            Interceptor generatedInterceptor = AuthHeaderProvider.INSTANCE.get();
            if (generatedInterceptor != null)
                httpClientBuilder.addInterceptor(generatedInterceptor);

            // Adding our generic auth header interceptor
            httpClientBuilder.addInterceptor(new AuthHeaderInterceptor(() -> ServiceFactory.currentAuthHeader()));

            if (extraInterceptor != null)
                httpClientBuilder.addInterceptor(extraInterceptor);
        }
        return httpClientBuilder;
    }

    private static OkHttpClient.Builder buildDefaultClient(Interceptor extraInterceptor) {
        return buildSharedClient(timeoutSeconds, extraInterceptor);
    }

    private static String currentAuthHeader() {
        // With no auth set, an empty header value is supplied to the interceptor.
        return currentAuth == null ? "" : currentAuth.getAuthenticationHeaderString();
    }

    private static String basicAuthHeader(EnvironmentManager environmentManager) {
        String auth = String.format("%s:%s", getClientId(environmentManager), getClientSecret(environmentManager));
        // Joins the client id and secret with a colon and Base64-encodes them on one line. NO_WRAP
        // keeps line breaks out of the header. For example, "abc" and "xyz" give "Basic
        // YWJjOnh5eg==".
        return "Basic " + Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
    }

    private static String getClientId(EnvironmentManager environmentManager) {
        return environmentManager.getDocApiClientId();
    }

    private static String getClientSecret(EnvironmentManager environmentManager) {
        return environmentManager.getDocApiClientSecret();
    }

    private static String getAuthHeader(EnvironmentManager environmentManager) {
        return basicAuthHeader(environmentManager);
    }

    private static OauthAuthenticationData getCurrentAuth() {
        return currentAuth;
    }

    // region Utilities
    private static Response addAuthHeader(final OauthAuthenticationData auth, Interceptor.Chain chain) throws IOException {
        // Uses the auth captured when the client was built, not currentAuth, so later create calls
        // do not change the token this client sends.
        Request original = chain.request();
        String accessToken = auth.getAccessToken();
        // When the repository reports remote auth as enabled, the auth's leapDesignToken field
        // replaces the access token.
        if (LeapDesignRepository.isRemoteAuthEnabled()) accessToken = auth.leapDesignToken;

        // Add the bearer token to the request's Authorization header
        Request request = original.newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .method(original.method(), original.body())
                .build();

        // header() replaces any existing Authorization value instead of adding a second one.
        return chain.proceed(request);
    }
    // endregion

    public static void reset() {
        // The next shared-builder create then runs the full setup again, picking up the current
        // timeoutSeconds and that call's interceptor. Clients already built keep their own
        // settings.
        retrofitBuilder = null;
        httpClientBuilder = null;
    }

    private static Retrofit.Builder configureRetrofit(OkHttpClient client) {
        // Retrofit tries converters in the order they are added. Scalars handles String and
        // primitive bodies, and Gson handles everything else.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder()
                                .excludeFieldsWithModifiers(Modifier.STATIC)
                                .create()))
                .client(client);
    }

    // region Services

    public static <S> S createAccountingService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                                Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getAccountingServiceBaseUrl());
    }

    public static <S> S createAuthenticatedOauthService(EnvironmentManager environmentManager,
                                                        OauthAuthenticationData auth, Class<S> serviceClass) {
        // Only delegates; there is no difference from createOauthService.
        return createOauthService(environmentManager, auth, serviceClass);
    }

    public static <S> S createUnauthOauthService(EnvironmentManager environmentManager,
                                                 Class<S> serviceClass) {
        // No auth header at all, since the request passes through unchanged.
        return createServiceForUrl(environmentManager.getOauthBaseUrl(), serviceClass);
    }

    public static <S> S createOauthService(EnvironmentManager environmentManager,
                                           OauthAuthenticationData auth, Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getOauthBaseUrl());
    }

    /**
     * Sends only client credentials, never the user's token. Each call builds its own client,
     * which does not share the static builder and is not affected by reset.
     */
    public static <S> S createOauthApi(EnvironmentManager environmentManager, Class<S> serviceClass) {
        // Client credentials are sent in a Basic auth header
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // The header is rebuilt for each request from the environment manager's current id and
        // secret.
        httpClientBuilder.addInterceptor(new AuthHeaderInterceptor(() -> ServiceFactory.getAuthHeader(environmentManager)));
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .baseUrl(environmentManager.getOauthBaseUrl())
                .build();
        return retrofit.create(serviceClass);
    }

    public static <S> S createAutoTimeService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                              Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getAutoTimeBaseUrl());
    }

    public static <S> S createDiaryService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                           Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getDiaryBaseUrl());
    }

    public static <S> S createDocApiService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                            Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getDocApiBaseUrl());
    }

    private static ExpiringTokenInterceptor buildAuthenticator(EnvironmentManager environmentManager) {
        // Each call makes a new interceptor. Only the one passed while the shared builder is null
        // is ever attached.
        return new ExpiringTokenInterceptor(new RefreshTokenManager(environmentManager), () -> ServiceFactory.getCurrentAuth());
    }

    public static <S> S createInfoTrackSearchService(EnvironmentManager environmentManager,
                                                     Class<S> serviceClass) {
        return createServiceForUrl(environmentManager.getInfoTrackSearchBaseUrl(), serviceClass);
    }

    public static <S> S createInfoTrackAuthService(EnvironmentManager environmentManager,
                                                   Class<S> serviceClass) {
        return createServiceForUrl(environmentManager.getInfoTrackAuthBaseUrl(), serviceClass);
    }

    public static <S> S createInfoTrackWebVoiService(EnvironmentManager environmentManager,
                                                     Class<S> serviceClass) {
        return createServiceForUrl(environmentManager.getInfoTrackWebVoiBaseUrl(), serviceClass);
    }

    public static <S> S createLawConnectService(EnvironmentManager environmentManager,
                                                OauthAuthenticationData auth, Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass,
                environmentManager.getLawConnectIntegrationBaseUrl());
    }

    public static <S> S createLeapDesignService(EnvironmentManager environmentManager,
                                            OauthAuthenticationData auth, Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getLeapDesignBaseUrl());
    }

    public static <S> S createTokenLeapDesignService(EnvironmentManager environmentManager,
                                                 OauthAuthenticationData auth, Class<S> serviceClass) {

        // The client built below reads the captured auth instead, but setting this still changes
        // the header of every client built from the shared builder.
        currentAuth = auth;

        // A private builder, so timeoutSeconds is read on each call and the shared interceptors
        // are not included.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));

        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);

        // The bearer token is the only header this client adds. No refresh interceptor is
        // attached.
        builder.addInterceptor(chain -> addAuthHeader(auth, chain));

        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder()
                                .excludeFieldsWithModifiers(Modifier.STATIC)
                                .create()))
                .client(client)
                .baseUrl(environmentManager.getLeapDesignBaseUrl())
                .build()
                .create(serviceClass);
    }

    private static <S> S createServiceWithUrl(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                              Class<S> serviceClass, String url) {
        // Must be set before building so the shared interceptors see this auth when requests run.
        currentAuth = auth;
        // Ensures the static builder exists before build() below; without this, the first call
        // would dereference null.
        buildDefaultClient(buildAuthenticator(environmentManager));
        // The local variable shadows the static retrofitBuilder, which is not touched here.
        Retrofit.Builder retrofitBuilder = configureRetrofit(httpClientBuilder.build());
        retrofitBuilder.baseUrl(url);
        return retrofitBuilder.build().create(serviceClass);
    }

    public static <S> S createNotificationApi(EnvironmentManager environmentManager,
                                              OauthAuthenticationData auth, Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getNotificationApiBaseUrl());
    }

    public static <S> S createOptionsService(EnvironmentManager environmentManager,
                                             OauthAuthenticationData auth, Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getOptionsApiBaseUrl());
    }

    public static <S> S createSchemaService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                            Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getSchemaBaseUrl());
    }

    public static <S> S createSiriusService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                            Class<S> serviceClass) {
        return createSiriusServiceWithTimeout(environmentManager, auth, serviceClass, timeoutSeconds);
    }

    public static <S> S createSiriusServiceWithTimeout(EnvironmentManager environmentManager,
                                                       OauthAuthenticationData auth, Class<S> serviceClass,
                                                       long timeout) {
        currentAuth = auth;
        buildDefaultClient(buildAuthenticator(environmentManager));
        // newBuilder on a built client changes only this copy, so the shared builder keeps its
        // read timeout. For example, a timeout of 120 gives this client a 120-second read and the
        // shared 30-second connect.
        OkHttpClient client = httpClientBuilder.build().newBuilder()
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder retrofitBuilder = configureRetrofit(client);
        retrofitBuilder.baseUrl(environmentManager.getSiriusApiBaseUrl());
        return retrofitBuilder.build().create(serviceClass);
    }

    /**
     * Makes a fresh, unauthenticated client for any base URL, with default OkHttp timeouts and
     * only the Gson converter.
     */
    public static <S> S createServiceForUrl(String url, Class<S> serviceClass) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // The interceptor rebuilds the request with its own method and body and adds no
                // headers.
                Request original = chain.request();

                // Rebuild the request with the same method and body
                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        });

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .baseUrl(url)
                .build();
        return retrofit.create(serviceClass);
    }

    public static <S> S createUsageApi(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                       Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getUserManagementBaseUrl());
    }

    public static <S> S createWopiService(EnvironmentManager environmentManager, OauthAuthenticationData auth,
                                          Class<S> serviceClass) {
        return createServiceWithUrl(environmentManager, auth, serviceClass, environmentManager.getWopiApiBaseUrl());
    }
    // endregion
}
