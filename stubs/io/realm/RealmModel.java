// Stand-in for the Realm database (io.realm), in memory: see stubs/README.md.
package io.realm;

public interface RealmModel {
}
