/*
 * Getter contract for stored firm details, covering identifiers, name and type, an address split
 * into street, building, unit, city, region, county, state and zip, contact fields, several flags,
 * a platform code, a float rate and addressee formatting settings.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.CurrencyRm;
import au.com.dorrafen.docservices.models.realm.PrefsRm;

/**
 * Declares getters only. The boolean, int and float accessors cannot return null, unlike the
 * String ones. currency and prefs return single linked objects rather than lists.
 */
public interface FirmDetailsRmRealmProxyInterface {
    /**
     * id and firmId are separate accessors, and nothing here links one value to the other.
     */
    public String realmGet$id();

    public String realmGet$firmId();

    public String realmGet$firmName();

    public String realmGet$firmType();

    public String realmGet$streetName();

    public String realmGet$streetNumber();

    public String realmGet$propertyOrBuildingName();

    public String realmGet$region();

    public String realmGet$city();

    public String realmGet$level();

    public String realmGet$unitSuiteOrOffice();

    public String realmGet$county();

    public String realmGet$state();

    public String realmGet$zip();

    public boolean realmGet$isTestFirm();

    public String realmGet$fax();

    public String realmGet$email();

    public int realmGet$externalPlatform();

    public float realmGet$gstRate();

    public boolean realmGet$superDiary();

    /**
     * The addressee settings are two sample name strings, then two boolean include flags, then two
     * more strings for initials.
     */
    public String realmGet$addresseeSampleSingleName();

    public String realmGet$addresseeSampleMrMrsName();

    public boolean realmGet$addresseeIncludeMiddle();

    public boolean realmGet$addresseeIncludeBoth();

    public String realmGet$addresseeInitialsSeparator();

    public String realmGet$addresseeInitialsOrName();

    public boolean realmGet$autoNumbering();

    public CurrencyRm realmGet$currency();

    public PrefsRm realmGet$prefs();
}
