/*
 * Callback handed a CriticalDateFragment once it is ready.
 */
package app.fields;

public interface FragmentCallback {
    void onFragmentReady(CriticalDateFragment fragment);
}
