/*
 * Collects the parameters of a token request and flattens them into a string-keyed map. These
 * parameters include username and password, a refresh token, an MFA code and nonce, and device
 * details. A caller picks a constructor for the kind of request, adjusts fields through the
 * setters, then calls toParamsMap. That map holds only the values that were set, under wire names
 * such as grant_type and device_id.
 */
package au.com.dorrafen.docservices.models;

import au.com.dorrafen.services.util.EnvironmentManager;

import java.util.HashMap;
import java.util.Map;

public class LoginParam {

    /**
     * Every instance starts with this grant type, including one built from a refresh token, until
     * setGrantType replaces it.
     */
    private static final String DEFAULT_GRANT_TYPE = "password";
    private static final String DEFAULT_SCOPE = "* offline_access SCHEMA:* AUTH:activity:*";
    /**
     * Used in place of DEFAULT_SCOPE by the EnvironmentManager constructor whenever
     * isProductionEnv returns false.
     */
    private static final String DEFAULT_SCOPE_WITH_MANAGEMENT =
            "offline_access DOCSAPI:*:*, AUTH:*:*, PDFSERVICE:*:*, SCHEMA:*:*, SUPERDIARY:*:*, " +
            "ACCOUNTINGAPI:*:*, SIRIUS:*.*, profile, CALC_RENDERER:init:*,CALC_RENDERER:*:*," +
            "AUTH:activity:*";

    private String scope;
    private String username;
    private String password;
    private String code;
    private String mfanonce;
    private String grant_type = DEFAULT_GRANT_TYPE;
    private String refresh_token;
    private String device_id;
    private String action;
    private boolean deviceTrusted;
    private String deviceDescription;
    private String deviceType;

    /**
     * Scope is DEFAULT_SCOPE regardless of environment; only the three-argument constructor looks
     * at the environment.
     */
    public LoginParam(String username, String password) {
        this.username = username;
        this.password = password;
        this.scope = DEFAULT_SCOPE;
    }

    public LoginParam(String username, String password, EnvironmentManager envManager) {
        this.username = username;
        this.password = password;

        // production uses DEFAULT_SCOPE, every other environment DEFAULT_SCOPE_WITH_MANAGEMENT
        this.scope = envManager.isProductionEnv() ?
                DEFAULT_SCOPE :
                DEFAULT_SCOPE_WITH_MANAGEMENT;

    }

    /**
     * Leaves username, password and scope null, so toParamsMap omits them and sends grant_type,
     * refresh_token and whatever later setters supply.
     */
    public LoginParam(String refreshToken) {
        this.refresh_token = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMfaNonce(String mfanonce) {
        this.mfanonce = mfanonce;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRefreshToken(String refreshToken) {
        this.refresh_token = refreshToken;
    }

    public void setDeviceId(String deviceId) {
        this.device_id = deviceId;
    }

    public void setGrantType(String grantType) {
        this.grant_type = grantType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDeviceTrusted(boolean deviceTrusted) {
        this.deviceTrusted = deviceTrusted;
    }

    public void setDeviceDescription(String desc) {
        this.deviceDescription = desc;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAction() {
        return this.action;
    }

    public String getDeviceId() {
        return this.device_id;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    /**
     * Builds a new mutable map on each call; a null field means not set and its key is left out
     * rather than sent as null. Example: new LoginParam("a", "b") with nothing else set yields
     * grant_type=password, password=b, username=a and scope=DEFAULT_SCOPE.
     */
    public Map<String, Object> toParamsMap() {
        HashMap<String, Object> m = new HashMap<>();
        if (grant_type != null) {
            m.put("grant_type", grant_type);
        }
        if (password != null) {
            m.put("password", password);
        }
        if (username != null) {
            m.put("username", username);
        }
        if (scope != null) {
            m.put("scope", scope);
        }
        if (refresh_token != null) {
            m.put("refresh_token", refresh_token);
        }
        if (device_id != null) {
            m.put("device_id", device_id);
        }
        if (code != null) {
            m.put("code", code);
        }
        if (mfanonce != null) {
            m.put("mfanonce", mfanonce);
        }
        // Camel-case fields map to snake-case keys here, so renaming a key changes what the
        // receiver of the map gets.
        if (deviceDescription != null) {
            m.put("device_description", deviceDescription);
        }
        if (action != null) {
            m.put("action", action);
        }
        if (deviceType != null) {
            m.put("device_type", deviceType);
        }
        return m;
    }
}
