/*
 * Compound field that inflates a label and an EditText into this LinearLayout, taking the label
 * from android:text and the hint from android:hint in XML. The constructor reads both attributes
 * before it inflates, because inflateViews applies the stored labelText and hintText to the new
 * views. Nearly every public method forwards to the inner EditText, so enabled state, focus, tag,
 * click and focus listeners act on the field rather than on the container or the label.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import java.util.ArrayList;

public class LabeledEditText extends LinearLayout {

    private TextView labelView;
    private EditText editText;
    private ArrayList<TextWatcher> textWatchers;
    private CharSequence labelText;
    private CharSequence hintText;

    @SuppressLint("ResourceType")
    public LabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Results are indexed by position in this array, so index 0 is android:text and index 1 is
        // android:hint; getText gives null for an attribute not set in XML.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.text, android.R.attr.hint });
        labelText = attributes.getText(0);
        hintText = attributes.getText(1);
        attributes.recycle();

        inflateViews(context);
    }

    private void inflateViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's views children of this LinearLayout, which is
        // why the findViewById calls below can reach them.
        inflater.inflate(R.layout.view_labeled_edittext, this, true);

        labelView	= (TextView) findViewById(R.id.tv_label);
        labelView.setText(labelText);
        editText	= (EditText) findViewById(R.id.et_edittext);
        editText.setHint(hintText);
        textWatchers = new ArrayList<TextWatcher>();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        textWatchers.add(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    public void setSingleLineMode() {
        editText.setSingleLine();
    }

    @Override
    public void clearFocus() {
        editText.clearFocus();
    }

    /**
     * Paired with setTag below: both use the EditText's tag, so a tag stored through this view is
     * read back from the field, while the container's own tag stays unset.
     */
    @Override
    public Object getTag() {
        return editText.getTag();
    }

    public Editable getText() {
        return editText.getText();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Only the EditText is toggled; the label and this layout keep their own enabled state, so
     * isEnabled on this view does not follow the call.
     */
    @Override
    public void setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
    }

    public void setError(String errorMsg) {
        editText.setError(errorMsg);
    }

    @Override
    public void setFocusable(boolean focusable)
    {
        editText.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean isFocusable) {
        editText.setFocusableInTouchMode(isFocusable);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(android.view.View.OnFocusChangeListener l) {
        editText.setOnFocusChangeListener(l);
    }

    @Override
    public void setTag(Object tag){
    	editText.setTag(tag);
    }

    public void setText(String text) {
        editText.setText(text);
    }
}
