package au.com.dorrafen.services.models;

import org.json.JSONObject;

/**
 * Client request data object to wrap response data and token for server
 *
 */
public class ServiceRequestData {
	private String data;
	private String token;
	private String isRefresh;
	
	/**
	 * data holds response.toString() and stays null when response is null.
	 */
	public ServiceRequestData(JSONObject response, String token, boolean isRefresh)
	{
		this((String) null, token, isRefresh);
				
		if (response != null) {
			this.data = response.toString();
		}
	}

	public ServiceRequestData(String response, String token, boolean isRefresh)
	{
		this.data = response;
		this.token = token;
		// The flag is kept as the string "true" or "false", not as a boolean.
		this.isRefresh = (isRefresh ? "true" : "false");
	}	
}
