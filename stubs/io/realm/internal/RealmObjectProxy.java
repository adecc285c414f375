// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * A model object backed by a row. The proxies implement one of each pair of names (a() or
 * realmGet$proxyState(), b() or realm$injectObjectContext()); the other forwards to it.
 */
public interface RealmObjectProxy extends RealmModel {
    default ProxyState<?> a() {
        return realmGet$proxyState();
    }

    default ProxyState<?> realmGet$proxyState() {
        return a();
    }

    default void b() {
        realm$injectObjectContext();
    }

    default void realm$injectObjectContext() {
        b();
    }
}
