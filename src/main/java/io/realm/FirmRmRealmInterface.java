/*
 * Empty interface; it declares no methods for an implementer to supply.
 */
package io.realm;

public interface FirmRmRealmInterface {
}
