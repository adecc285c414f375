/*
 * Declares an interface with no members, so implementers need no methods.
 */
package io.realm;

public interface CriticalDateRmRealmInterface {
}
