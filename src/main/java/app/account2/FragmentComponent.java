/*
 * Declares the injection entry point used for EmailSettingsFragment.
 */
package app.account2;

public interface FragmentComponent {
    void injectFragment(EmailSettingsFragment emailSettingsFragment);
}
