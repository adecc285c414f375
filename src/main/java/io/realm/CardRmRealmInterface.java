/*
 * Empty interface in io.realm; implementing it requires no methods.
 */
package io.realm;

public interface CardRmRealmInterface {
}
