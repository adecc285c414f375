/*
 * Fetches a staff member's summary for a given time from the firm's cloud endpoint and passes it
 * on with the staff id filled in.
 */
package au.com.dorrafen.services.network;

import android.content.Context;

import au.com.dorrafen.services.models.AuthenticationData;
import au.com.dorrafen.services.models.Staff;
import au.com.dorrafen.services.util.EnvironmentManager;

import com.android.volley.Request;

public class StaffService extends AuthenticatedService {

    public StaffService(Context context, AuthenticationData authData, EnvironmentManager environmentManager) {
        super(context, authData, environmentManager);
    }

    public void getStaffSummary(final String staffId, long dateTime, final ServiceCallback<Staff> callback) {
        final String baseApiUrl = mEnvironmentManager.getServiceBaseUrl();
        // For firm 42, staff 7 and time 1000 the path ends /cloud/staff/summary/42/7/1000;
        // dateTime is printed as a plain decimal long.
        final String url = String.format("%s/cloud/staff/summary/%s/%s/%d",
                  baseApiUrl, mAuthenticationData.getFirmId(), staffId, dateTime);
        startRequest(Request.Method.POST, url, (org.json.JSONObject) null, Staff.class,
                new ServiceCallback<Staff>() {
            @Override public void onSuccess(Staff data) {
                // Set before the null check, so the staff id is stamped even when no callback is
                // given.
                data.setStaffId(staffId);
                if (callback!=null) {
                    callback.onSuccess(data);
                }
            }

            @Override public void onException(Exception exception) {
                if (callback!=null) {
                    callback.onException(exception);
                }
            }
        });
    }
}
