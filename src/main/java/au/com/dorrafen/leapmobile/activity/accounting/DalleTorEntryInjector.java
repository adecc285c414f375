package au.com.dorrafen.leapmobile.activity.accounting;

/**
 * The generated component is cast to this type in AccountingBaseActivity.inject to fill in a
 * DalleTorEntryActivity.
 */
public interface DalleTorEntryInjector {

    void injectInto(DalleTorEntryActivity activity);
}
