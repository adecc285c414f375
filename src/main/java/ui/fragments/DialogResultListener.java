package ui.fragments;

import android.os.Bundle;

/**
 * dialogName is the sending fragment's tag, and data may be null.
 */
public interface DialogResultListener {

    /**
     *
     * @param buttonId the clicked button, such as {@link android.content.DialogInterface#BUTTON_POSITIVE}
     *
     */
    void onDialogResult(String dialogName, int buttonId, Bundle data);
}
