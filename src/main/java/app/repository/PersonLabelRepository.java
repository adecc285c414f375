/*
 * Reuses the caching data source for firms, but fetches person labels straight from the remote
 * FirmDataSource without touching the cache. Each result or error goes first to the optional
 * callback and then to DataEvents under the request's dataType.
 */
package app.repository;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.firm.Firm;
import au.com.dorrafen.docservices.models.firm.PersonLabel;
import au.com.dorrafen.services.network.ServiceCallback;
import app.support.DataEvents;
import app.data.matter.DataStore;

import java.util.List;

public class PersonLabelRepository extends CachingDataSource<Firm, Firm, DataParams> {

    public PersonLabelRepository(accounting.FirmDataSource firmDataSource, DataStore dataStore) {
        super(firmDataSource, dataStore);
    }

    @Override
    protected boolean isEmptyItem(Firm firm) {
        return false;
    }

    @Override
    protected boolean isEmptyList(Firm firm) {
        return false;
    }

    public void listPersonLabels(final DataParams dataParams, final ServiceCallback<List<PersonLabel>> callback) {
        ((accounting.FirmDataSource) remote).getPersonLabels(dataParams, new ServiceCallback<List<PersonLabel>>() {
            @Override
            public void onSuccess(List<PersonLabel> response) {
                if (callback != null)
                    callback.onSuccess(response);
                // Listeners are notified even when callback is null.
                DataEvents.postData(dataParams.dataType, response);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null)
                    callback.onException(e);
                // Errors are broadcast the same way, after the optional callback.
                DataEvents.postError(dataParams.dataType, e);
            }
        });
    }
}
