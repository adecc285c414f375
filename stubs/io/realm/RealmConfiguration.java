// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.RealmProxyMediator;

/** Names a Realm; every instance opened with the same name shares one in-memory store. */
public class RealmConfiguration {
    private final String name;

    RealmConfiguration(String name) {
        this.name = name;
    }

    public String getPath() {
        return Realm.filesDir() + "/" + name;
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

    public RealmProxyMediator o() {
        return getSchemaMediator();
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

        /** An in-memory Realm has no schema on disk to migrate, so there is nothing to delete. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
