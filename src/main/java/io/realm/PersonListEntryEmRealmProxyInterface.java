package io.realm;

public interface PersonListEntryEmRealmProxyInterface {
    /**
     * PersonListEntryEmRealmProxy serves these from its row; recVer is int here while its column is 64-bit, so the proxy
     * narrows it.
     */
    String realmGet$forenames();

    String realmGet$personId();

    int realmGet$recVer();

    String realmGet$salutation();

    String realmGet$surname();
}
