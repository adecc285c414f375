/*
 * A SearchView that submits on every keyboard editor action, even with an empty query, by
 * replacing its text field's editor-action listener each time a query listener is set.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public class EmptySubmitSearchView extends SearchView {

    SearchAutoComplete searchAutoComplete;

    public EmptySubmitSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        super.setOnQueryTextListener(listener);
        // The override takes effect only after setOnQueryTextListener has been called.
        searchAutoComplete = findViewById(au.com.dorrafen.R.id.search_src_text);
        // Submit on the editor action even when the query is empty
        searchAutoComplete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                if (listener != null) {
                    listener.onQueryTextSubmit(getQuery().toString());
                }
                // True consumes the action even when no listener is set.
                return true;
            }
        });
    }
}
