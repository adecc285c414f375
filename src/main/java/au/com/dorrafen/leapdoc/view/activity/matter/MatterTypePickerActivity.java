/*
 * Shows one of two pickers, chosen from the MatterTypePickerParams extra. With substitution tables
 * it shows a parties picker; otherwise it shows the matter type picker with the current type, the
 * full and favourite lists, and the selected state. The chosen fragment sets its own result; this
 * activity only passes on a result from a nested picker and finishes on Up.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import java.util.Map;

import app.fields.LansaNixPartiesFragment;
import app.fields.MatterTypePickerFragment;
import au.com.dorrafen.docservices.models.schema.TableField;
import au.com.dorrafen.leapdoc.model.MatterTypePickerParams;

/**
 * Picks a matter type ("matter_type" result) or, when the params carry substitution tables, the
 * matter's parties ("matter_type_parties" result).
 */
public class MatterTypePickerActivity extends MatterTypePickerActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("Matter Type Picker");
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        // The params extra is required, because both branches read from it.
        MatterTypePickerParams params = Parcels.unwrap(extras.getParcelable("matter_type_picker_params"));
        String selectedState = extras.getString("matter_type_selected_state");
        Fragment fragment;
        // Any non-null substitution tables, even an empty set, select the parties picker.
        if (params.getSubstitutionTables() != null) {
            Map<String, TableField> selectedParties =
                    Parcels.unwrap(extras.getParcelable("matter_type_selected_parties"));
            fragment = LansaNixPartiesFragment.Companion.newInstance(params.getSubstitutionTables(), selectedParties);
        } else {
            fragment = MatterTypePickerFragment.Companion.newInstance(params.getMatterType(),
                    params.getMatterTypeList(), params.getFavMatterTypes(), selectedState);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A type chosen in a nested sub-list picker (801) is the answer for this picker too.
        if (requestCode == 801 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish();
        return true;
    }
}
