/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package io.realm;

public interface MatterEntryRmRealmProxyInterface {
}
