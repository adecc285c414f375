/*
 * Loads the signed-in firm, and that firm's person labels, through a doc API client built in the
 * constructor. Each result goes to a caller-supplied ServiceCallback by way of enqueueCall. The
 * firm id is read once from the OAuth data when the object is built, so every request targets that
 * firm whatever params are passed. fetchList, fetchRaw and saveItem throw NotImplementedException.
 */
package accounting;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.firm.Firm;
import au.com.dorrafen.docservices.models.firm.PersonLabel;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.List;

import app.api.FirmApi;
import app.auth.ForwardingCallback;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

public class FirmDataSource extends BaseNetworkService implements DataSource<Firm, Firm, DataParams> {

    private FirmApi firmApi;
    private final String firmId;

    public FirmDataSource(AppInjection appInjection) {
        firmApi = ServiceFactory.createDocApiService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), FirmApi.class);
        // Captured once into a final field, so this instance keeps using the firm id that was
        // current at construction.
        firmId = appInjection.getOauthData().getFirmId();
    }

    @Override
    public void fetchList(DataParams dataParams, ServiceCallback<Firm> serviceCallback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchItem(DataParams dataParams, final ServiceCallback<Firm> serviceCallback) {
        // dataParams is ignored and the request always uses firmId; only onSuccess is overridden,
        // so other outcomes are left to ForwardingCallback and the serviceCallback it was given.
        enqueueCall(firmApi.getFirm(firmId), new ForwardingCallback<Firm>(serviceCallback) {
            @Override
            public void onSuccess(Firm result) {
                // A null callback drops the result instead of causing a NullPointerException.
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(result);
                }
            }
        });
    }

    @Override
    public void fetchRaw(DataParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void saveItem(DataParams dataParams, Firm firm, ServiceCallback<Firm> serviceCallback) {
        throw new NotImplementedException();
    }

    public void getPersonLabels(DataParams dataParams, ServiceCallback<List<PersonLabel>> serviceCallback) {
        // The label list goes straight to the caller's callback; dataParams is not used.
        enqueueCall(firmApi.getPersonLabels(firmId), serviceCallback);
    }
}
