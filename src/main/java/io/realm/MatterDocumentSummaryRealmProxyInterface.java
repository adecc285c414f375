/*
 * Declares an empty public interface, so implementing it requires no methods.
 */
package io.realm;

public interface MatterDocumentSummaryRealmProxyInterface {
}
