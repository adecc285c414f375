/*
 * Loads table information and caches named item lists through CachingDataSource, with a
 * TableInfoDataSource as remote and a TableInfoStore as the store. loadTableInfo goes straight to
 * remote. It forwards the result to the optional callback and then posts it to DataEvents under
 * params.dataType.
 */
package app.repository;

import accounting.TableInfoDataSource;
import app.data.matter.TableInfoStore;
import app.support.DataEvents;

import au.com.dorrafen.docservices.models.NamedItemList;
import au.com.dorrafen.docservices.models.NamedItemLists;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.matter.TableInfo;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.List;

public class TableInfoLoader extends CachingDataSource<NamedItemLists, NamedItemList, DataParams> {
    /**
     * Package-private; TableInfoLoaderFactory builds instances from injected providers.
     */
    TableInfoLoader(TableInfoDataSource remote, TableInfoStore versions) {
        super(remote, versions);
    }

    /**
     * The cast matches the TableInfoDataSource the constructor accepts. Results bypass the cache,
     * and errors take the same callback-then-post path as successes.
     */
    public void loadTableInfo(DataParams params, ServiceCallback<List<TableInfo>> callback) {
        ((TableInfoDataSource) remote).load(params, new ServiceCallback<List<TableInfo>>() {
            @Override
            public void onSuccess(List<TableInfo> tableInfo) {
                if (callback != null) {
                    callback.onSuccess(tableInfo);
                }
                DataEvents.postData(params.dataType, tableInfo);
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(e);
                }
                DataEvents.postError(params.dataType, e);
            }
        });
    }

    @Override
    protected boolean isEmptyItem(NamedItemList item) {
        // Named item lists are never reported empty on their own.
        return false;
    }

    @Override
    protected boolean isEmptyList(NamedItemLists namedItemLists) {
        // null counts as empty; otherwise getLists() decides. getLists() must not return null, or
        // this throws.
        return namedItemLists == null ? true : namedItemLists.getLists().isEmpty();
    }
}
