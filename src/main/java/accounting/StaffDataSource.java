/*
 * Gets the firm's staff by fetching the whole firm record for the signed-in firm id and handing
 * back only its staff list. The firm id is read from the OAuth data once, at construction.
 * fetchItem makes no request and reports an exception straight away; fetchRaw and saveItem throw
 * NotImplementedException.
 */
package accounting;

import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.firm.Firm;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.List;

import app.api.FirmApi;
import app.auth.ForwardingCallback;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

public class StaffDataSource extends BaseNetworkService implements DataSource<List<Staff>, Staff, StaffDataParams> {

    private final FirmApi staffApi;
    private final String firmId;

    public StaffDataSource(AppInjection appInjection) {
        staffApi = ServiceFactory.createDocApiService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), FirmApi.class);
        firmId = appInjection.getOauthData().getFirmId();
    }

    @Override
    public void fetchList(StaffDataParams dataParams, final ServiceCallback<List<Staff>> serviceCallback) {

        // There is no separate staff request: the firm is fetched and unwrapped in onSuccess, and
        // dataParams is not used.
        enqueueCall(staffApi.getFirm(firmId), new ForwardingCallback<Firm>(serviceCallback) {
            @Override
            public void onSuccess(Firm result) {
                if (serviceCallback != null) {
                    // Whatever getStaffList returns is passed on unchanged, so the caller sees
                    // exactly the firm's list.
                    serviceCallback.onSuccess(result.getStaffList());
                }
            }
        });
    }

    @Override
    public void fetchRaw(StaffDataParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchItem(StaffDataParams dataParams, ServiceCallback<Staff> serviceCallback) {
        // A single-staff lookup always fails through the callback, with an exception whose message
        // is empty; with a null callback the call does nothing.
        if (serviceCallback != null) {
            serviceCallback.onException(new Exception(""));
        }
    }

    @Override
    public void saveItem(StaffDataParams dataParams, Staff staff, ServiceCallback<Staff> serviceCallback) {
        throw new NotImplementedException();
    }
}
