/*
 * Declares no members, so implementing it adds no methods at all.
 */
package io.realm;

public interface MatterCriticalDateRealmProxyInterface {
}
