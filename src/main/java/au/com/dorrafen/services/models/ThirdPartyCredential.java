package au.com.dorrafen.services.models;

/**
 * A login the firm keeps for an outside service.
 */
public class ThirdPartyCredential {
	private String userName;
	private String password;

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}
}
