/*
 * Shows a gender drop-down whose choices are the fixed genders array, with a blank first entry
 * meaning no choice. setGender selects a value, or hides the whole view when it is given nothing.
 * resetGender returns to the blank entry, and getGender reads the current text back. Selections
 * are reported to the optional GenderListener, which receives no value and has to call getGender.
 */
package au.com.dorrafen.leapdoc.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import app.config.DensityUtils;
import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.LabeledSpinner;

import java.util.Arrays;

public class FormGender extends LinearLayout {

    // ================
    //   Properties
    // ================

    private LabeledSpinner genderSpinner;
    /**
     * May be null; the selection callback checks for that before calling it.
     */
    private GenderListener listener;

    // ================
    //    Interfaces
    // ================

    public interface GenderListener {
        void onGenderSelected();
    }

    // ================
    //   Constructors
    // ================

    public FormGender(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Position 0 is the empty string and serves as the unselected state. setGender matches input
     * against these exact strings.
     */
    private static final String[] genders =
            {"", "Male", "Female", "Unknown"};

    private void initView(Context context) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.view_new_person_form_gender, this, true);


        genderSpinner = (LabeledSpinner) findViewById(R.id.lsp_gender);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, genders) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Adds 4dp of left padding to the collapsed spinner view only. Drop-down rows keep
                // the platform layout's padding.
                int padding = DensityUtils.dpToPx(4, getContext());
                v.setPadding(padding, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
                return v;
            }

        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        genderSpinner.setAdapter(adapter);
        // Starts on the blank entry, before the selection listener is attached.
        genderSpinner.setSelection(0);
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null)
                    listener.onGenderSelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    // ================
    //     Methods
    // ================

    public void setGender(String gender) {
        if (!TextUtils.isEmpty(gender)) {
            setVisibility(VISIBLE);
            // Matching is exact and case-sensitive. "Female" selects position 2, while "female" or
            // any unlisted value finds -1 and falls back to the blank entry at 0.
            int keyPosition = Arrays.asList(genders).indexOf(gender);
            genderSpinner.setSelection(keyPosition != -1 ? keyPosition : 0);
            genderSpinner.invalidate();
        } else {
            // Null or empty input hides the view instead of selecting blank, and the previous
            // selection is left as it was.
            setVisibility(GONE);
        }
    }

    public void resetGender() {
        genderSpinner.setSelection(0);
    }

    public String getGender() {
        // Returns the array string itself, so a form still on the blank entry yields the empty
        // string.
        return (String) genderSpinner.getSelectedItem();
    }

    public void setListener(GenderListener listener) {
        this.listener = listener;
    }
}
