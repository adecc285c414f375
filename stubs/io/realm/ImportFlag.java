// Stand-in for the Realm database (io.realm), in memory: see stubs/README.md.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
