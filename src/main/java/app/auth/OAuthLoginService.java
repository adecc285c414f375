/*
 * Builds login requests and hands each one to a new AuthService, which reports the outcome through
 * the caller's ServiceCallback. Plain login sends a username and password. refreshToken sends only
 * a refresh token with the refresh_token grant type. loginWithMfa adds second-factor fields taken
 * from pairing data, plus this app instance's id. startPairing and checkPairing pass pairing data
 * straight through, and the only state kept between calls is the context and environment manager.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;

import app.auth2.AuthService;
import app.support.AppIdentity;

import au.com.dorrafen.docservices.models.LoginParam;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData;
import au.com.dorrafen.docservices.models.twofa.PairingInitData;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager;

public class OAuthLoginService {
	private Context context;
	protected final EnvironmentManager environmentManager;

	public OAuthLoginService(Context context, EnvironmentManager environmentManager) {
		this.environmentManager = environmentManager;
		this.context = context;
	}

	private String getDeviceId() {
		return AppIdentity.Companion.getAppInstanceId(context);
	}

	/**
	 * Like every method here, this builds a new AuthService from the stored environment manager
	 * rather than reusing one.
	 */
	public void refreshToken(String refreshToken, final ServiceCallback<OauthAuthenticationData> callback) {
		AuthService service = new AuthService(this.environmentManager);
		final LoginParam param = new LoginParam(refreshToken);
		param.setGrantType("refresh_token");
		service.login(param, callback);
	}


	public void loginWithMfa(String username, String password, PairingConfirmData pairingData, final ServiceCallback<OauthAuthenticationData> callback) {
		AuthService service = new AuthService(this.environmentManager);
		final LoginParam param = new LoginParam(username, password, environmentManager);
		param.setGrantType("password_2FA");

		// Null pairing data skips every second-factor field, leaving a password_2FA request that
		// carries only the credentials and device id.
		if(pairingData != null) {
			String code = pairingData.getCode();
			// A non-empty code replaces the credentials: the username and password passed in are
			// blanked on the request. With an empty or null code they stay, and only the nonce,
			// action and device fields are added.
			if (!TextUtils.isEmpty(code)) {
				param.setCode(code);
				param.setUsername(null);
				param.setPassword(null);
			}
			param.setMfaNonce(pairingData.getMfanonce());
			param.setAction(pairingData.getAction());
			param.setDeviceDescription(pairingData.getDevice_description());
			param.setDeviceType(pairingData.getDevice_type());
		}
		// The device id comes from AppIdentity for this app instance and is attached even when no
		// pairing data is given.
		param.setDeviceId(getDeviceId());
		service.login(param, callback);
	}

	public void login(String username, String password, final ServiceCallback<OauthAuthenticationData> callback) {
		AuthService service = new AuthService(this.environmentManager);
		// No grant type is set here, so the request keeps whatever LoginParam holds after
		// construction.
		final LoginParam param = new LoginParam(username, password, environmentManager);
		service.login(param, callback);
	}

	public void startPairing(PairingInitData pairingInitData,
							 final ServiceCallback<OauthAuthenticationData> callback) {

		AuthService service = new AuthService(environmentManager);
		service.initPairing(pairingInitData,callback);
	}


	public void checkPairing(PairingInitData pairingInitData,
							 final ServiceCallback<PairingInitData> callback) {

		AuthService service = new AuthService(environmentManager);
		service.checkPairing(pairingInitData,callback);
	}
}
