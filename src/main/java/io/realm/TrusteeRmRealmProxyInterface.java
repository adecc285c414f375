/*
 * Accessor pairs for the three TrusteeRm values, implemented by TrusteeRmRealmProxy over its
 * managed row.
 */
package io.realm;

public interface TrusteeRmRealmProxyInterface {
    String realmGet$company();
    void realmSet$company(String value);
    boolean realmGet$trusteeIsACompany();
    void realmSet$trusteeIsACompany(boolean value);
    String realmGet$trusteeName();
    void realmSet$trusteeName(String value);
}
