/*
 * Empty interface in the io.realm package that declares no members.
 */
package io.realm;

public interface MatterDocumentRmRealmProxyInterface {
}
