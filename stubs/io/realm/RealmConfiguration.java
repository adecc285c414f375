// Stand-in for the Realm database (io.realm), in memory: see stubs/README.md.
package io.realm;

import io.realm.internal.RealmProxyMediator;

/** Names a Realm; every instance opened with the same name shares one in-memory store. */
public class RealmConfiguration {
    private final String name;
    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(String name, boolean deleteRealmIfMigrationNeeded) {
        this.name = name;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        return Realm.filesDir() + "/" + name;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    /** The app's generated DefaultRealmModuleMediator, which knows every model class. */
    public RealmProxyMediator getSchemaMediator() {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor();
            c.setAccessible(true);
            return (RealmProxyMediator) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The default Realm module mediator is missing", e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.filesDir() == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, deleteRealmIfMigrationNeeded);
        }
    }
}
