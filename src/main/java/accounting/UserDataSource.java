/*
 * Fetches the signed-in user's info through a client built with createOauthService, unlike the doc
 * API clients used by the other data sources in this package. fetchItem ignores its params and
 * passes the result to the callback; fetchList, fetchRaw and saveItem throw
 * NotImplementedException.
 */
package accounting;

import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.services.network.ServiceCallback;

import app.api.UserApi;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

public class UserDataSource extends BaseNetworkService implements DataSource<UserInfo, UserInfo, DataParams> {

    private UserApi userApi;

    public UserDataSource(AppInjection appInjection) {
        userApi = ServiceFactory.createOauthService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), UserApi.class);
    }

    @Override
    public void fetchList(DataParams dataParams, ServiceCallback<UserInfo> serviceCallback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchItem(DataParams dataParams, ServiceCallback<UserInfo> serviceCallback) {
        // dataParams is not used, and the result goes unchanged to serviceCallback through
        // enqueueCall.
        enqueueCall(userApi.getUserInfo(), serviceCallback);
    }

    @Override
    public void fetchRaw(DataParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void saveItem(DataParams dataParams, UserInfo userInfo, ServiceCallback<UserInfo> serviceCallback) {
        throw new NotImplementedException();
    }
}
