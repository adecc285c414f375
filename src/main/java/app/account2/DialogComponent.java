/*
 * Declares the one injection entry point used for LinkAccountFragment.
 */
package app.account2;

public interface DialogComponent {
    void injectDialog(LinkAccountFragment linkAccountFragment);
}
