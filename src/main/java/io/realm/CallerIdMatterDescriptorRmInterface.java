/*
 * Declares four String getters and no setters, so code holding only this type can read these
 * fields but not change them.
 */
package io.realm;

public interface CallerIdMatterDescriptorRmInterface {
    String realmGet$matterType();
    String realmGet$description();
    String realmGet$matterId();
    String realmGet$fileNumber();
}
