package app.repository;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.services.network.ServiceCallback;

public interface DataSource<E, I, T extends DataParams> {
    void fetchList(T params, ServiceCallback<E> callback);

    void fetchItem(T params, ServiceCallback<I> callback);

    void fetchRaw(T params, ServiceCallback<String> callback);

    void saveItem(T params, I item, ServiceCallback<I> callback);
}
