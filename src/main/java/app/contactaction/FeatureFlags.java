/*
 * Gathers switches as public static booleans that are not final, and option labels as static final
 * string arrays. Any code may assign a boolean at run time, and a read gets whatever value was
 * last set. The arrays are final only as references, so their elements can still be overwritten.
 */
package app.contactaction;

/**
 * Build-time switches for optional features, and the fallback option lists that the card forms use
 * when the firm's lookup lists are missing (fewer than two entries).
 */
public final class FeatureFlags {
    /**
     * With a private constructor and every member static, the class is never instantiated.
     */
    private FeatureFlags() {
    }

    /** Set by MainActivity as it starts, from R.bool.tablet_mode (true on a large screen). */
    public static boolean tabletMode = false;
    public static boolean notificationsEnabled = true;
    public static boolean pagedNotifications = true;
    public static boolean newLayout = true;
    public static boolean hideAdditionalDetails = false;
    public static boolean walkthroughEnabled = true;
    public static boolean useBasicLogin = false;
    public static boolean useCurrentPubNub = true;
    public static boolean useStubLookups = false;
    public static boolean disablePobTypes = false;
    public static boolean lawConnectEnabled = true;
    public static boolean lawConnectSharingEnabled = true;
    public static boolean infoTrackEnabled = true;

    public static final String[] SALUTATIONS = {"Mr", "Mrs", "Ms", "Miss", "Dr", "Prof"};
    public static final String[] GENDERS = {"Male", "Female", "Other"};
    public static final String[] NATIONALITIES = {"Australian", "British", "Irish", "New Zealander", "Other"};
    public static final String[] COMPANY_NUMBER_TYPES = {"ACN", "ABN", "ARBN", "ARSN"};
    public static final String[] BUSINESS_TYPES = {"Company", "Partnership", "Sole Trader", "Trust", "Government"};
    public static final String[] COMPANY_TITLES = {"Pty Ltd", "Ltd", "Inc"};
    public static final String[] TRUST_STATUSES = {"Trustee", "Not a trustee"};

    public static final String[] countryNames = {"Australia", "New Zealand", "United Kingdom", "Ireland", "United States"};
    /**
     * These defaults reuse the arrays above rather than copying them. For example,
     * defaultCountries is the same object as countryNames, so setting defaultCountries[0] also
     * changes countryNames[0]. The same sharing holds for defaultCompanyTitles,
     * defaultBusinessTypes and defaultTrustStatuses.
     */
    public static final String[] defaultCountries = countryNames;
    public static final String[] defaultPersonalValues = {""};
    public static final String[] defaultCompanyTitles = COMPANY_TITLES;
    public static final String[] defaultBusinessTypes = BUSINESS_TYPES;
    public static final String[] defaultTrustStatuses = TRUST_STATUSES;
    public static final String[] defaultPobTypes = {"PO Box", "Locked Bag", "Private Bag", "GPO Box"};
}
