/*
 * Holds one user's email account configuration, reads and writes it in a per-user
 * SharedPreferences file named by getPreferenceFileName, and builds a JavaMail SMTP Session from
 * it. The SharedPreferences constructor loads every key, parses connection type and port
 * leniently, and then narrows the stored valid flag by the fields the account type needs.
 * saveSettings writes the same keys back and always stores valid as true. checkUpgrade migrates
 * records that have SMTP fields but no account type by marking them as confirmed SMTP accounts.
 * The two in-memory constructors build non-SMTP accounts and SMTP accounts; the SMTP one leaves
 * the account type null.
 */
package au.com.dorrafen.services.models.email;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dorrafen.services.util.StringUtil;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

public class Settings {

	/**
	 * Used for the read, connect and write timeouts in newSession, each converted to milliseconds
	 * (60 * 1000 = 60000).
	 */
	private static final int TIME_OUT_SECONDS = 60;
	public static final String PREF_KEY_NAME = "pref_key_name";
	public static final String PREF_KEY_EMAIL = "pref_key_email";
	public static final String PREF_KEY_HOST = "pref_key_host";
	public static final String PREF_KEY_USERNAME = "pref_key_username";
	public static final String PREF_KEY_PASSWORD = "pref_key_password";
	public static final String PREF_KEY_PORT = "pref_key_port";
	public static final String PREF_KEY_HIDE_CALLER_ID = "pref_key_enable_caller_id";
	public static final String PREF_KEY_SIGNATURE = "pref_key_signature";
	public static final String PREF_KEY_2FA = "pref_key_enable_two_factor";
	public static final String PREF_KEY_CONNECTION_TYPE = "pref_key_connection_type";
	public static final String PREF_KEY_SMTP_SCREEN = "pref_key_smtp_screen";
	public static final String PREF_KEY_REMOVE_ACCOUNT = "pref_key_remove_account";
	public static final String PREF_KEY_DEFAULT_TAB = "pref_key_default_tab";
	public static final String PREF_KEY_IS_VALID = "pref_key_smtp_is_valid";
	public static final String PREF_KEY_IS_CONFIRMED = "pref_key_is_confirmed";
	public static final String PREF_KEY_ACCOUNT_TYPE = "pref_key_account_type";
	
	public enum ConnectionType {
		SSL, TLS, None
	}
	
	public enum AccountType {
		GMAIL, OUTLOOK, SMTP
	}

	private String displayName;
	private String emailAddress;
	private String host;
	private String username;
	private String password;
	private String signature;
	private int port;
	private ConnectionType connectionType;
	private AccountType accountType;
	private boolean valid;
	private boolean confirmed;
	
	/**
	 * Migrates a stored record that has an email address, a connection type and a host but no
	 * account type: it is marked confirmed, typed SMTP and written back, and true is returned. Any
	 * other record is left untouched and false is returned. Saving also sets the stored valid flag
	 * to true.
	 */
	public static boolean checkUpgrade(Context context, String userName) {
		boolean updated = false;
		String prefFileName = getPreferenceFileName(userName);
		SharedPreferences pref = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
		Settings emSettings = new Settings(pref);
		if ((emSettings.getAccountType() == null) && (!TextUtils.isEmpty(emSettings.getEmailAddress())
			&& (emSettings.getConnectionType() != null) && !TextUtils.isEmpty(emSettings.getHost()))){
			updated = true;
			emSettings.setConfirmed(true);
			emSettings.setAccountType(AccountType.SMTP);
			emSettings.saveSettings(pref);
		}
		return updated;
	}
	
	public static String getPreferenceFileName(String userName) {
		// A userName of "u1" gives the file "email_settings_u1", so each user's account lives in
		// its own preferences file.
		return "email_settings_" + userName;
	}
	
	public static String getValue(Context context, String userName, String key) {
		SharedPreferences emailPrefs = context.getSharedPreferences(getPreferenceFileName(userName), Context.MODE_PRIVATE);
		// Returns null when the key is absent from that user's file.
		return emailPrefs.getString(key, null);
	}
	
	public static void saveValue(Context context, String userName, String key, String value)
	{
		SharedPreferences emailPrefs = context.getSharedPreferences(getPreferenceFileName(userName), Context.MODE_PRIVATE);
		// commit writes to storage synchronously before returning, so a read right after sees the
		// value.
		emailPrefs.edit().putString(key, value).commit();
	}
	
	/**
	 * Missing string keys load as null and missing flags as false, so a new or cleared file gives
	 * an instance with valid false.
	 */
	public Settings(SharedPreferences settings) {
		this.displayName = settings.getString(PREF_KEY_NAME, null);
		this.emailAddress = settings.getString(PREF_KEY_EMAIL, null);
		this.host = settings.getString(PREF_KEY_HOST, null);
		this.username = settings.getString(PREF_KEY_USERNAME, null);
		this.password = settings.getString(PREF_KEY_PASSWORD, null);
		this.signature = settings.getString(PREF_KEY_SIGNATURE, null);
		this.valid = settings.getBoolean(PREF_KEY_IS_VALID, false);
		this.confirmed = settings.getBoolean(PREF_KEY_IS_CONFIRMED, false);
		this.accountType = toAccountType(settings.getString(PREF_KEY_ACCOUNT_TYPE, null));
		String connectionType = settings.getString(PREF_KEY_CONNECTION_TYPE, null);
		// valueOf throws on null or on an unknown name, so a missing or unrecognised connection
		// type becomes null and the load does not fail.
		try {
			this.connectionType = ConnectionType.valueOf(connectionType);
		} catch (Exception e) {
			this.connectionType = null;
		}
		
		String port = settings.getString(PREF_KEY_PORT, null);
		// A missing or non-numeric port becomes 0, which the SMTP validity check below treats as
		// unset. For example, "587" loads as 587 and "abc" loads as 0.
		try {
			this.port = Integer.parseInt(port);
		} catch (Exception e) {
			this.port = 0;
		}
		
		// This step can only narrow the stored flag. A stored false stays false whatever the
		// fields hold.
		if (valid) {
			// An smtp account must at least have a name, host, port, connection type
			// and email address; other accounts only need an email address.
			if (this.accountType == AccountType.SMTP) {
				this.valid = (this.displayName != null && this.emailAddress != null && this.host != null && 
							  this.connectionType != null && this.port != 0);
			} else {
				// A record whose account type is missing or unrecognised is invalid even when it
				// has an email address.
				this.valid = (this.emailAddress != null && this.accountType != null);
			}
		}
	}

	/**
	 * Accepts only the non-SMTP account types; SMTP or null throws a RuntimeException. Host,
	 * credentials and connection type stay null and port stays 0.
	 */
	public Settings(String displayName, String emailAddress, AccountType accountType) {
		if (accountType == AccountType.SMTP || accountType == null)
			throw new RuntimeException ("Not supported email type");
		this.emailAddress = emailAddress;
		this.accountType = accountType;
		this.displayName = displayName;
	}
	
	/**
	 * Account type is left null, so it has to be set before saveSettings, which calls toString on
	 * it.
	 */
	public Settings(String emailAddress, String displayName, String host, int port,
			String username, String password, ConnectionType connectionType, String signature) {
		this.emailAddress = emailAddress;
		this.displayName = displayName;
		this.host = host;
		this.port = port;
		this.username = username;
		this.password = password;
		this.connectionType = connectionType;
		this.signature = signature;
		this.accountType = null;
	}
	
	public AccountType getAccountType() { return this.accountType; }
	
	public void setAccountType(AccountType accountType) { this.accountType = accountType; }
	
	public ConnectionType getConnectionType() {
		return connectionType;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Builds a new sender contact from the current address and display name on every call.
	 */
	public EmailContact getFrom() {
		EmailContact from = new EmailContact();
		from.setType(EmailContact.Type.from);
		from.setEmail(emailAddress);
		from.setDisplayName(displayName);
		return from;
	}

	public String getHost() {
		return host;
	}

	/**
	 * Reads straight from the user's preferences file and ignores this instance's fields.
	 */
	public String getSavedAccountName(Context context, String userName) {
		SharedPreferences emailPrefs = context.getSharedPreferences(getPreferenceFileName(userName), Context.MODE_PRIVATE);
		return emailPrefs.getString(PREF_KEY_EMAIL, null);
	}

	public String getSignature() {
		return signature;
	}

	public boolean isConfirmed() {
		return this.confirmed;
	}

	public boolean isValid() {
		return valid;
	}

	/**
	 * Compares every persisted field, including credentials and signature. The valid and confirmed
	 * flags are not compared.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Settings)) {
			return false;
		}
		
		Settings other = (Settings) obj;
		// A null connection type equals only another null.
		boolean connectionEquals = (this.connectionType == null) ? 
				(other.connectionType == null): (other.connectionType != null && this.connectionType.equals(other.connectionType));
				
		return ( StringUtil.nonNullString(displayName).equals(StringUtil.nonNullString(other.displayName)) &&
				StringUtil.nonNullString(emailAddress).equals(StringUtil.nonNullString(other.emailAddress)) &&
				StringUtil.nonNullString(host).equals(StringUtil.nonNullString(other.host)) &&
				StringUtil.nonNullString(username).equals(StringUtil.nonNullString(other.username)) &&
				StringUtil.nonNullString(password).equals(StringUtil.nonNullString(other.password)) &&
				StringUtil.nonNullString(signature).equals(StringUtil.nonNullString(other.signature)) &&
				connectionEquals &&
				port == other.port &&
				accountType == other.getAccountType()); 
	}
	
	/**
	 * Requires a non-null connectionType, because equals is called on it below. The host and port
	 * are passed as given.
	 */
	public Session newSession() {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);	
		props.put("mail.smtp.timeout", TIME_OUT_SECONDS * 1000);	
		props.put("mail.smtp.connectiontimeout", TIME_OUT_SECONDS * 1000);	
		props.put("mail.smtp.writetimeout", TIME_OUT_SECONDS * 1000);	
		final String username = StringUtil.nonNullString(this.username);
		final String password = StringUtil.nonNullString(this.password);
		// Authentication is switched on only when both the username and the password are
		// non-empty. If either is blank, the session is created without an Authenticator.
		boolean requireAuth = (username.length() > 0 && password.length() > 0);			
		if (true == requireAuth)
			props.put("mail.smtp.auth", "true");		
		// SSL enables a TLS connection from the start through mail.smtp.ssl.enable. TLS upgrades a
		// plain connection with STARTTLS. None adds neither property.
		if (connectionType.equals(ConnectionType.SSL)) {
			props.put("mail.smtp.ssl.enable", "true");
		} else if (connectionType.equals(ConnectionType.TLS)) {
			props.put("mail.smtp.starttls.enable", "true");
		}
		if (requireAuth)
			return Session.getInstance(props,
				new Authenticator() {
					@Override
					protected PasswordAuthentication getPasswordAuthentication() {
						// Returns the final local copies taken above, so later changes to the
						// fields do not reach this session.
						return new PasswordAuthentication(username, password);
					}
				});							
		return Session.getInstance(props);
	}

	/**
	 * Writes every field under the keys the constructor reads. Setting valid before writing means
	 * the stored flag is always true, and the next load decides validity from the fields.
	 */
	public void saveSettings(SharedPreferences pref) {
		this.valid = true;
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(PREF_KEY_NAME, displayName);
		editor.putString(PREF_KEY_EMAIL, emailAddress);
		editor.putString(PREF_KEY_HOST, host);
		editor.putString(PREF_KEY_USERNAME, username);
		editor.putString(PREF_KEY_PASSWORD, password);
		editor.putString(PREF_KEY_SIGNATURE, signature);
		editor.putString(PREF_KEY_CONNECTION_TYPE,
				connectionType == null ? null : connectionType.toString());
		// Port 0 is stored as a missing value, which the constructor reads back as 0.
		editor.putString(PREF_KEY_PORT, port == 0 ? null : Integer
				.toString(port));
		editor.putBoolean(PREF_KEY_IS_VALID, valid);
		editor.putBoolean(PREF_KEY_IS_CONFIRMED, confirmed);
		// accountType must be non-null here, because toString is called on it.
		editor.putString(PREF_KEY_ACCOUNT_TYPE, accountType.toString());
		editor.commit();
	}
	
	/**
	 * Clears every key in the given file, not only the account keys, and marks this instance
	 * invalid. A later load then gives nulls and valid false.
	 */
	public void delete(final SharedPreferences settings) {
		this.valid = false;
		settings.edit().clear().commit();
	}

	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}
	
	/**
	 * Returns null for a null or unrecognised name instead of throwing. valueOf is case-sensitive,
	 * so "GMAIL" gives GMAIL and "gmail" gives null.
	 */
	public static AccountType toAccountType(String accountType) {
		AccountType accType;
		try {
			accType = AccountType.valueOf(accountType);
		} catch (Exception e) {
			accType = null;
		}
		return accType;
	}
	
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
}
