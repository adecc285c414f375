/*
 * Declares an empty public interface that has no methods, fields or constants.
 */
package io.realm;

public interface MatterDocumentFolderListRealmProxyInterface {
}
