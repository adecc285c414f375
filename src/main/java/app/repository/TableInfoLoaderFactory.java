/*
 * Builds a new TableInfoLoader on every get() call from two injected providers: one for the remote
 * data source and one for the store. The static create method also lets same-package code build
 * one directly.
 */
package app.repository;

import accounting.TableInfoDataSource;
import app.data.matter.TableInfoStore;
import dagger.internal.Factory;

public final class TableInfoLoaderFactory implements Factory {
    /**
     * Calls the package-private constructor, which is why this factory sits in the same package.
     */
    public static TableInfoLoader create(TableInfoDataSource tableInfoDataSource, TableInfoStore tableInfoStore) {
        return new TableInfoLoader(tableInfoDataSource, tableInfoStore);
    }

    private final javax.inject.Provider<TableInfoDataSource> tableInfoDataSourceProvider;
    private final javax.inject.Provider<TableInfoStore> tableInfoStoreProvider;

    public TableInfoLoaderFactory(javax.inject.Provider<TableInfoDataSource> tableInfoDataSourceProvider, javax.inject.Provider<TableInfoStore> tableInfoStoreProvider) {
        this.tableInfoDataSourceProvider = tableInfoDataSourceProvider;
        this.tableInfoStoreProvider = tableInfoStoreProvider;
    }

    @Override
    public TableInfoLoader get() {
        // Each provider is asked once per get(), so whether instances are shared depends on what
        // those providers return.
        return create(tableInfoDataSourceProvider.get(), tableInfoStoreProvider.get());
    }
}
