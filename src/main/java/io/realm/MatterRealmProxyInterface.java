/*
 * Declares an empty interface in io.realm, so implementing it requires no methods.
 */
package io.realm;

public interface MatterRealmProxyInterface {
}
