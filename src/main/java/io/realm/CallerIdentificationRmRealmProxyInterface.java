/*
 * Declares the four getters a proxy must supply: two display names, a phone number string and a
 * RealmList of related matter descriptors.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CallerIdMatterDescriptorRm;

public interface CallerIdentificationRmRealmProxyInterface {
    public String realmGet$displayName();

    public String realmGet$displayNameLong();

    public RealmList<CallerIdMatterDescriptorRm> realmGet$relatedMattersList();

    public String realmGet$phoneNumberString();
}
