/*
 * Creates Retrofit service implementations for InfoTrack that parse JSON with Gson against the
 * environment's InfoTrack auth base URL. Any environment whose country is not Australia is
 * rejected with a RuntimeException before anything is built.
 */
package au.com.dorrafen.services.network.retrofit;

import au.com.dorrafen.services.util.EnvironmentManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static Retrofit.Builder mRetrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create());

    private ServiceGenerator() {

    }

    public static <S> S createService(EnvironmentManager environmentManager, Class<S> serviceClass) {
        if (environmentManager.getCountry() != EnvironmentManager.Country.Australia) {
            throw new RuntimeException("InfoTrack only available in Australia");
        }

        // The base URL is set on the single shared static builder, so each call overwrites the URL
        // left by the previous call before building.
        Retrofit retrofit = mRetrofitBuilder.baseUrl(environmentManager.getInfoTrackAuthBaseUrl()).build();

        return retrofit.create(serviceClass);
    }

}
