package au.com.dorrafen.services.models.accounting;

import com.google.gson.annotations.SerializedName;

/**
 * The accounting service's reply to a save: a code, and a message with its heading when the save
 * needs the user's acknowledgement.
 */
public class Response {
    @SerializedName("Code")
    private int code;
    @SerializedName("MessageHeader")
    private String messageHeader;
    @SerializedName("Message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessageHeader() {
        return messageHeader;
    }

    public String getMessage() {
        return message;
    }
}
