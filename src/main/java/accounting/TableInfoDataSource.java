/*
 * Reads reference data from the document API through ReferenceDataApi, a Retrofit interface
 * declared here and built once in the constructor. fetchList asks for the named item lists and
 * load asks for the table descriptions. Neither uses its params, and both hand the call to
 * enqueueCall, which reports to the callback. The other DataSource methods throw at once.
 */
package accounting;

import java.util.List;

import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.repository.DataSource;
import app.support.AppInjection;
import au.com.dorrafen.docservices.models.NamedItemList;
import au.com.dorrafen.docservices.models.NamedItemLists;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.matter.TableInfo;
import au.com.dorrafen.services.network.ServiceCallback;
import errors.NotImplementedException;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The firm's reference data from the document API: the named item lists (the choices offered on
 * card forms) and the tables that matters can hold. Only fetchList and load make requests.
 */
public class TableInfoDataSource extends BaseNetworkService implements DataSource<NamedItemLists, NamedItemList, DataParams> {

    /**
     * The paths are relative, so Retrofit resolves them against the base URL of the service
     * ServiceFactory builds for the document API. Both endpoints ask for a JSON reply.
     */
    public interface ReferenceDataApi {
        @GET("api/lists")
        @Headers("Accept: application/json")
        Call<NamedItemLists> getLists();

        @GET("api/tables")
        @Headers("Accept: application/json")
        Call<List<TableInfo>> getTables();
    }

    private final ReferenceDataApi referenceDataApi;

    public TableInfoDataSource(AppInjection injection) {
        referenceDataApi = ServiceFactory.createDocApiService(injection.getEnvironmentManager(), injection.getOauthData(), ReferenceDataApi.class);
    }

    @Override
    public void fetchList(DataParams params, ServiceCallback<NamedItemLists> callback) {
        enqueueCall(referenceDataApi.getLists(), callback);
    }

    @Override
    public void fetchItem(DataParams params, ServiceCallback<NamedItemList> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchRaw(DataParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void saveItem(DataParams params, NamedItemList item, ServiceCallback<NamedItemList> callback) {
        throw new NotImplementedException();
    }

    public void load(DataParams params, ServiceCallback<List<TableInfo>> callback) {
        // The tables come back as a plain List of TableInfo, a type none of the DataSource methods
        // can return, so they are fetched through this separate method. The result goes through
        // enqueueCall like fetchList.
        enqueueCall(referenceDataApi.getTables(), callback);
    }
}
