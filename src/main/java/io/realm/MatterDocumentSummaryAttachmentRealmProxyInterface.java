/*
 * Declares getters for an attachment's delete code, file name and latest version.
 */
package io.realm;

public interface MatterDocumentSummaryAttachmentRealmProxyInterface {
    int realmGet$deleteCode();
    String realmGet$fileNameWithExtension();
    String realmGet$latestVersion();
}
