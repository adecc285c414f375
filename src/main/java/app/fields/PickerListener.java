/*
 * Lets the host component receive the picker fragment during its creation.
 */
package app.fields;

public interface PickerListener {
    void onFragmentReady(CorrespondencePickerFragment fragment);
}
