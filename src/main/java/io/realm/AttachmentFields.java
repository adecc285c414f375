/*
 * Declares getters for an attachment's String id, String name and int deleteCode.
 */
package io.realm;

public interface AttachmentFields {
  String realmGet$attachmentId();

  String realmGet$name();

  int realmGet$deleteCode();
}
