// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

public interface RealmModel {
}
