// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The object schemas of all model classes of a Realm, by class name. */
public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> byName = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo info : objectSchemas) {
            byName.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not in the schema");
        }
        return info;
    }

    public OsObjectSchemaInfo b(String className) {
        return getObjectSchemaInfo(className);
    }
}
