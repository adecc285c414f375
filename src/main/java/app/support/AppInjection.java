/*
 * A process-wide holder, reached through a lazily created static instance, for the
 * EnvironmentManager and OAuth data. init must run before any getter. Each getter throws
 * RuntimeException while its backing field is null. Country, region and user id are read from the
 * stored objects at call time.
 */
package app.support;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.services.util.EnvironmentManager;

public final class AppInjection {

    private static AppInjection instance;

    private EnvironmentManager environmentManager;
    private OauthAuthenticationData oauthData;

    public static AppInjection getInstance() {
        // Created on the first call without locking; later calls return the same object.
        if (instance == null) {
            instance = new AppInjection();
        }
        return instance;
    }

    public EnvironmentManager.Country getCountry() {
        if (environmentManager == null) {
            throw new RuntimeException("AppInjection must be initialized before accessing.");
        }
        return environmentManager.getCountry();
    }

    public String getRegion() {
        if (environmentManager == null) {
            throw new RuntimeException("AppInjection must be initialized before accessing.");
        }
        return environmentManager.getRegion();
    }

    /**
     * Later calls replace both values; passing null makes the matching getters throw again.
     */
    public void init(EnvironmentManager environmentManager, OauthAuthenticationData oauthData) {
        this.environmentManager = environmentManager;
        this.oauthData = oauthData;
    }

    public OauthAuthenticationData getOauthData() {
        if (oauthData == null) {
            throw new RuntimeException("AppInjection must be initialized before accessing.");
        }
        return oauthData;
    }

    public EnvironmentManager getEnvironmentManager() {
        if (environmentManager == null) {
            throw new RuntimeException("AppInjection must be initialized before accessing.");
        }
        return environmentManager;
    }

    public String getUserId() {
        if (oauthData == null) {
            throw new RuntimeException("AppInjection must be initialized before accessing.");
        }
        return oauthData.getUserId();
    }
}
