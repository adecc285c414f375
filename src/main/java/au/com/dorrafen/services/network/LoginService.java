/*
 * Asks the accounting preferences SOAP service to send a password reset link. The envelope is
 * built as a string and posted with a Volley StringRequest on the queue inherited from the base
 * class. The reply is parsed with ksoap2, and success is reported only when the service echoes
 * back the same user name.
 */
package au.com.dorrafen.services.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Provides services related to accounts.
 */
public class LoginService extends Service {



    public LoginService(final Context context, EnvironmentManager environmentManager) {
        super(context, environmentManager);
    }

    /**
     * Calls server to send the reset password link to the given username.
     */
    public void sendResetPasswordLink(final String username, final ServiceCallback<Boolean> callback) {
        // The file name is appended with no separator, so the configured base URL has to end with
        // its own slash.
        final String url =
                mEnvironmentManager.getAccountingPreferencesServiceBaseUrl() + "appservice.asmx";
        // escape the username so it cannot alter the SOAP document
        final String escapedUsername = username != null ? TextUtils.htmlEncode(username) : null;
        // A null user name is formatted by String.format as the literal text null inside the
        // element.
        final String soapMessage = String.format("<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
                "<soap:Body>" +
                "<SendResetPasswordLink xmlns=\"http://officecloud.dorrafen.com.au/svc/appservice\">" +
                "<username>%s</username>" +
                "</SendResetPasswordLink>" +
                "</soap:Body>" +
                "</soap:Envelope>", escapedUsername);

        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override public void onResponse(String response) {
                        try {
                            XmlPullParser parser = Xml.newPullParser();
                            parser.setInput(new StringReader(response));

                            SoapSerializationEnvelope soapResponse = new SoapSerializationEnvelope(110);
                            soapResponse.dotNet = true;
                            soapResponse.parse(parser);

                            // A body that is not a SoapObject, such as a fault, throws here and is
                            // reported through the catch below.
                            SoapObject resultInfo = (SoapObject) soapResponse.bodyIn;
                            final String result = resultInfo.getPropertyAsString("SendResetPasswordLinkResult");
                            // Compared with the raw user name: sending jo and receiving jo
                            // succeeds, while any other or missing result becomes an Invalid
                            // username error. With a null callback the request still runs and its
                            // outcome is discarded.
                            if (result!=null && result.equals(username) && callback!=null) {
                                callback.onSuccess(true);
                            } else if (callback!=null) {
                                callback.onException(new Exception("Invalid username"));
                            }
                        } catch (Exception e) {
                            if (callback!=null) {
                                callback.onException(e);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override public void onErrorResponse(VolleyError error) {
                        if (callback!=null) {
                            // Only the Volley error's localized message is carried into the new
                            // exception.
                            final Exception exception = new Exception(error.getLocalizedMessage());
                            callback.onException(exception);
                        }
                    }
                }) {
            @Override public byte[] getBody() {
                // String.getBytes uses the platform default charset, which on Android is UTF-8,
                // matching the declared content type.
                return soapMessage.getBytes();
            }

            @Override public String getBodyContentType() {
                return "text/xml; charset=utf-8";
            }

            @Override public Map<String, String> getHeaders() {
                Map<String, String> header = new HashMap<>();
                header.put("SOAPAction", "http://officecloud.dorrafen.com.au/svc/appservice/SendResetPasswordLink");
                // Computed from getBody, so it always matches the bytes actually sent.
                header.put("Content-Length", Integer.toString(getBody().length));
                // Presets the ASP.NET cookie-support detection cookie on the request.
                header.put("Cookie", "AspxAutoDetectCookieSupport=1");
                return header;
            }
        };
        // The queue was started by the base constructor, so the request runs at once and the
        // listeners are called back asynchronously.
        mRequestQueue.add(request);
    }
}
