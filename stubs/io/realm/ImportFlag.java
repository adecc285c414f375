// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
