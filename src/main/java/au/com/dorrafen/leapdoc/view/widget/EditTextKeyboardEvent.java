/*
 * An edit text that keeps a list of the TextWatchers added to it, so clearTextWatchers can detach
 * them together. It also tells a KeyboardDismissListener when the back key is released, before the
 * IME handles the key.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.otp.KeyboardDismissListener;

import java.util.ArrayList;

public class EditTextKeyboardEvent extends AppCompatEditText {

    private final ArrayList<TextWatcher> textWatchers = new ArrayList<>();
    private KeyboardDismissListener dismissListener;

    public EditTextKeyboardEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearTextWatchers() {
        // Watchers stay in the list after removal, so later calls remove them again.
        for (TextWatcher watcher : textWatchers) {
            removeTextChangedListener(watcher);
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);
        // May be called from the super constructor before the list is initialised
        if (textWatchers != null) {
            textWatchers.add(watcher);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)) {
            // Back key released: notify the dismiss listener
            if (dismissListener != null) {
                dismissListener.onKeyboardDismissed();
            }
            // False leaves the event unconsumed, so the usual back handling still runs after the
            // listener.
            return false;
        }
        return super.onKeyPreIme(keyCode, event);
    }


    public void setHandleDismissingKeyboard(KeyboardDismissListener listener) {
        // Null stops the notifications.
        this.dismissListener = listener;
    }


}
