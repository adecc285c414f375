/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package io.realm;

public interface DataVersionRealmProxyInterface {
}
