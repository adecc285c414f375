/*
 * Empty interface that CriticalDateRefRmRealmProxy implements, so it adds no methods to write.
 */
package io.realm;

public interface CriticalDateRefRmRealmProxyInterface {
}
