/*
 * Keeps the login screen's settings: username, encrypted password, country, environment, firm
 * type, live and authenticator flags, and product variant label. The constructor loads them from
 * the "login_settings" preferences, taking the username from the fingerprint token store unless
 * fingerprint login is off for it. The setters for country, environment, firm type and the two
 * flags only change fields, and saveSettings writes them. The password, product variant,
 * first-time flag and fingerprint state are written at once by their own methods, with secrets
 * passed through SecretCipher and Base64.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import au.com.dorrafen.docservices.models.leapdesign.ProductVariant;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.util.EnvironmentManager;

import java.util.Locale;

import app.activity.PracticeSystem;
import app.fingerprint.FingerprintTokenStore;
import crypto.SecretCipher;

public class LoginSettings {
    private Context context;
    private SecretCipher cipher;
    private String username;
    private String password;
    private int firmType = PracticeSystem.LEAP.getSystemId();
    private EnvironmentManager.Country country;
    private EnvironmentManager.Environment environment;
    private boolean liveMode;
    private boolean authenticatorApp;
    private FingerprintTokenStore secureStore;
    private String productVariantLabel;
    private SharedPreferences preferences;

    public LoginSettings(Context context){
        this.context = context;
        cipher = new SecretCipher(this.context);
        secureStore = new FingerprintTokenStore(this.context);
        preferences = context.getSharedPreferences("login_settings", Context.MODE_PRIVATE);
        // The username must be set before isFingerprintLoginEnabled runs, because that check
        // builds its preference key from it. When fingerprint login is off, both the username and
        // the stored password string are replaced from plain preferences.
        username = secureStore.getUsername();
        if(!isFingerprintLoginEnabled()){
            username = preferences.getString("username", null);
            password = preferences.getString("password", null);

        }

        productVariantLabel = preferences.getString("productVariantLabel", null);
        firmType = preferences.getInt("firmType", PracticeSystem.LEAP.getSystemId());
        String c = preferences.getString("country", null);
        if (c != null){
            // valueOf throws IllegalArgumentException if the saved name is not a Country constant.
            country = EnvironmentManager.Country.valueOf(c);
        } else {
            // With nothing saved, the device region decides: AU, GB and US map to their countries,
            // and any other region, e.g. NZ, falls back to Australia.
            String locale = Locale.getDefault().getCountry();
            if (locale.equals("AU")){
                country = EnvironmentManager.Country.Australia;
            } else if (locale.equals("GB")){
                country = EnvironmentManager.Country.UK;
            } else if (locale.equals("US")){
                country = EnvironmentManager.Country.US;
            } else {
                country = EnvironmentManager.Country.Australia;
            }
        }
        String e = preferences.getString("environment", null);
        if (e != null){
            environment = EnvironmentManager.Environment.valueOf(e);
        } else {
            environment = EnvironmentManager.Environment.Prod;
        }
        liveMode = preferences.getBoolean("isliveb", false);
        authenticatorApp = preferences.getBoolean("is_authenticator_app",false);
    }

    /**
     * Per-user preferences file name, e.g. "login_settings_42" for id 42; it holds the
     * remember-password, remember-username and fingerprint flags used here.
     */
    public static String settingsFileFor(String userName){
        return "login_settings_"+userName;
    }

    /**
     * Enabling stores the session's app key, encrypted and Base64-encoded, under its app id. It
     * also drops the saved password and sets the per-user flags so the password is no longer
     * remembered. Disabling only clears the token store. Either way, the per-app-id fingerprint
     * flag is committed synchronously.
     */
    public void setFingerprintLogin(boolean b, SessionData sessionData) {
        if (b){
            secureStore.save(sessionData.getAppId(), Base64.encodeToString(cipher.encrypt(sessionData.getAppKey().getBytes()), Base64.DEFAULT));
            preferences.edit().putString("password", null).apply();
            context.getSharedPreferences(settingsFileFor(sessionData.getUserId()), Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("pref_key_remember_password", false)
                    .putBoolean("pref_key_enable_fingerprint_login", true)
                    .commit();
        } else {
            secureStore.clear();
        }
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("pref_key_enable_fingerprint_login_"+sessionData.getAppId(), b);
        edit.commit();
    }

    public EnvironmentManager.Country getCountry() {
        return country;
    }

    public EnvironmentManager.Environment getEnvironment() {
        return environment;
    }

    public String getSecureCredential(){
        // Reverses the encoding from setFingerprintLogin: Base64-decodes the stored token,
        // decrypts it, and builds a String with the platform default charset.
        byte[] decrypt = cipher.decrypt(Base64.decode(secureStore.getToken(), Base64.DEFAULT));
        return new String(decrypt);
    }

    public int getFirmType() {
        return firmType;
    }

    public String getSavedPassword() {
        // Reads the stored value at call time rather than the field loaded in the constructor, so
        // a password saved since then is seen.
        SharedPreferences settings = context.getSharedPreferences("login_settings", Context.MODE_PRIVATE);
        String password = settings.getString("password", null);
        String result = null;
        // Returns null without decrypting when nothing is stored or the cipher is unavailable.
        if (!TextUtils.isEmpty(password) && cipher.isAvailable()){
            byte[] decrypt = cipher.decrypt(Base64.decode(password, Base64.DEFAULT));
            result = new String(decrypt);
        }
        return result;
    }

    public String getProductVariantLabel(){
        return productVariantLabel;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAuthenticatorApp() {
        return authenticatorApp;
    }

    public boolean isFingerprintLoginEnabled(){
        // True only when the flag for the current username is set and the cipher can be used; a
        // missing flag counts as false.
        return preferences.getBoolean("pref_key_enable_fingerprint_login_" + username, false) &&
                cipher.isAvailable();
    }

    public boolean isFirstTimeLogin(){
        // The key is per username, e.g. "is_first_time_login_abc", and a null username gives
        // "is_first_time_login_null". A missing key means a first login, so the default is true.
        String key = "is_first_time_login_"+username;
        boolean result = preferences.getBoolean(key, true);
        Log.d("LoginSettings", "First time login for "+key +" to login? "+result);
        return result;
    }

    public boolean isLiveMode() {
        return liveMode;
    }

    /**
     * Persists the setter-changed fields with apply, which writes in the background. userName only
     * selects the per-user file whose remember-username flag, true by default, decides whether the
     * username field is stored or cleared.
     */
    public void saveSettings(String userName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("country", country.toString());
        editor.putString("environment", environment.toString());
        editor.putBoolean("isliveb", liveMode);
        editor.putBoolean("is_authenticator_app", authenticatorApp);
        editor.putInt("firmType", firmType);

        SharedPreferences prefs = context.getSharedPreferences(settingsFileFor(userName), Context.MODE_PRIVATE);
        boolean remember_username = prefs.getBoolean("pref_key_remember_username", true);
        editor.putString("username", remember_username ? username : null);

        editor.apply();
    }

    public void setProductVariant(ProductVariant productVariant) {
        // Only the variant's name is kept, in the field and at once in preferences.
        productVariantLabel = productVariant.getName();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("productVariantLabel", productVariantLabel);
        editor.apply();
    }

    /**
     * Memory only; nothing is written until saveSettings.
     */
    public void setCountry(EnvironmentManager.Country country) {
        this.country = country;
    }

    public void setEnvironment(EnvironmentManager.Environment environment) {
        this.environment = environment;
    }

    public void setFirmType(int firmType) {
        this.firmType = firmType;
    }

    public void setFirstTimeLogin(boolean b){
        String key = "is_first_time_login_"+username;
        Log.d("LoginSettings", "Setting first time login for "+key +" to login? "+b);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, b);
        // commit writes synchronously, so the flag is on disk before this returns.
        editor.commit();
    }

    public void setAuthenticatorApp(boolean authenticatorApp) {
        this.authenticatorApp = authenticatorApp;
    }

    public void setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
    }

    public void savePassword(String newPassword, String userId) {
        SharedPreferences.Editor editor = preferences.edit();

        // Remember-password is read from the per-user file and defaults to true. When it is false,
        // any stored password is removed.
        boolean remember_password = context.getSharedPreferences(settingsFileFor(userId), Context.MODE_PRIVATE)
                .getBoolean("pref_key_remember_password", true);
        cipher.reset();
        // A null newPassword stores null, which removes any saved password.
        String encryptedPassword = newPassword != null ? Base64.encodeToString(cipher.encrypt(newPassword.getBytes()), Base64.DEFAULT) : null;
        editor.putString("password", remember_password ? encryptedPassword : null);
        editor.apply();
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
