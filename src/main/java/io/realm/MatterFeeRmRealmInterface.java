/*
 * Declares an interface with no members; implementers gain no methods or obligations.
 */
package io.realm;

public interface MatterFeeRmRealmInterface {
}
