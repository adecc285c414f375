// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, FLOAT, DATE, BINARY, OBJECT, LIST, INTEGER_LIST, BOOLEAN_LIST, STRING_LIST,
    DOUBLE_LIST, FLOAT_LIST, DATE_LIST
}
