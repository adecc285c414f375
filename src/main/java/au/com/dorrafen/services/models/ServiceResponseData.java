package au.com.dorrafen.services.models;

import com.google.gson.JsonElement;

/**
 * The envelope of every service response: a numeric status text (0 is success), the payload and
 * an error message.
 */
public class ServiceResponseData {
    public String status;
    public JsonElement data;
    public String errorMsg;
}
