/*
 * Holds two doc API client id and secret pairs, one for production and one for test, and each
 * getter and setter picks the pair by its isProductionEnv flag. Every field stays null until its
 * setter is called.
 */
package au.com.dorrafen.services.util;

public class EnvironmentParams {

    String mClientId;
    String mSecret;
    String mClientIdTest;
    String mSecretTest;

    public EnvironmentParams(){

    }
    public String getDocApiClientId(boolean isProductionEnv) {
        return isProductionEnv ? mClientId : mClientIdTest;
    }

    public String getDocApiSecret(boolean isProductionEnv) {
        return isProductionEnv ? mSecret : mSecretTest;
    }

    public void setDocApiClientId(String clientId, boolean isProductionEnv){
        if(isProductionEnv){
            mClientId = clientId;
        }
        else{
            mClientIdTest = clientId;
        }
    }

    public void setDocApiSecret(String secret, boolean isProductionEnv){
        if(isProductionEnv){
            mSecret = secret;
        }
        else{
            mSecretTest = secret;
        }
    }
}
