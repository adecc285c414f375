/*
 * Lists one folder of a matter's correspondence from the document API. The DocumentApi service is
 * built once in the constructor from the injected environment and OAuth data. fetchList sends
 * params.matterId and params.folderId through enqueueCall, which reports to the callback. The
 * remaining DataSource methods throw before the callback is used.
 */
package accounting;

import au.com.dorrafen.docservices.models.common.CorrespondenceParams;
import au.com.dorrafen.docservices.models.correspondence.DocumentListData;
import au.com.dorrafen.services.network.ServiceCallback;

import app.api.DocumentApi;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.matter.DocumentItem;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

/**
 * A matter's correspondence (documents and subfolders of one folder) from the document API. Only
 * fetchList makes a request.
 */
public class DocumentDataSource extends BaseNetworkService implements DataSource<DocumentListData, DocumentItem, CorrespondenceParams> {

    private final DocumentApi documentApi;

    public DocumentDataSource(AppInjection injection) {
        documentApi = ServiceFactory.createDocApiService(injection.getEnvironmentManager(), injection.getOauthData(), DocumentApi.class);
    }

    @Override
    public void fetchList(CorrespondenceParams params, ServiceCallback<DocumentListData> callback) {
        // Both ids come from the same params object. The folder id decides which level of the
        // matter's correspondence is listed, and the matter id decides whose.
        enqueueCall(documentApi.getDocumentList(params.matterId, params.folderId), callback);
    }

    @Override
    public void fetchItem(CorrespondenceParams params, ServiceCallback<DocumentItem> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchRaw(CorrespondenceParams params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void saveItem(CorrespondenceParams params, DocumentItem item, ServiceCallback<DocumentItem> callback) {
        throw new NotImplementedException();
    }
}
