/*
 * Callback handed a MatterTypePickerFragment once it is ready.
 */
package app.fields;

public interface ProvidesCallback {
    void onCallbackReady(MatterTypePickerFragment callback);
}
