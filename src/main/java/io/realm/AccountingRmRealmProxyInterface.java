/*
 * Declares no accessors, so a class implementing it gains no methods from it.
 */
package io.realm;

public interface AccountingRmRealmProxyInterface {
}
