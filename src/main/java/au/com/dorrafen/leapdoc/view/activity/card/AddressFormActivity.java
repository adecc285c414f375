/*
 * Hosts one address form fragment, chosen by the address type in the intent, and passes the
 * intent's location, address and PO box extras to that fragment as arguments. The fragment is
 * added under its class name as tag. The same tag is used later to find it when the user presses
 * back or up. Both exits ask the current fragment whether it can leave. If it can, the activity
 * finishes with RESULT_CANCELED; if not, it stays open.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragment;
import au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragment;
import au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragment;

public class AddressFormActivity extends AddressFormInjectActivity {

    /**
     * Class name of the chosen fragment. findCurrentFragment looks the fragment up by this tag.
     */
    private String fragmentTag;
    private Fragment fragment;

    @Override
    public void onBackPressed() {
        // If the fragment refuses, nothing happens and super.onBackPressed is not called, so the
        // activity stays open.
        if (canNavigateBack()) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_form);
        // The extra must be present: a null type makes the switch throw NullPointerException.
        Address.AddressType addressType = (Address.AddressType) getIntent()
                .getSerializableExtra("location_form_type");

        switch (addressType) {
            case Street:
                fragmentTag = StreetAddressFormFragment.class.getName();
                fragment = new StreetAddressFormFragment();
                break;
            case POBox:
                fragmentTag = PoBoxAddressFormFragment.class.getName();
                fragment = new PoBoxAddressFormFragment();
                break;
            case DX:
                fragmentTag = DxAddressFormFragment.class.getName();
                fragment = new DxAddressFormFragment();
                break;
            // The intent must carry Street, POBox or DX. With any other value, fragment is still
            // null when setArguments runs.
            default:
                break;
        }
        // The extras are copied under the keys they arrived with, so every form fragment reads
        // them exactly as the caller sent them. Any absent extra is stored as null.
        final Bundle args = new Bundle();
        final String location = getIntent().getStringExtra("location");
        final Parcelable address = getIntent().getParcelableExtra("location_address");
        final Parcelable poboxType = getIntent().getParcelableExtra("pobox_types");
        args.putString("location", location);
        args.putParcelable("location_address", address);
        args.putParcelable("pobox_types", poboxType);
        fragment.setArguments(args);

        // replace runs on every onCreate, including recreation, so a restored fragment under the
        // same tag is swapped for a new one built from the current intent.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_address_form, fragment, fragmentTag)
                .commit();
        trackScreen("Address Form");

    }

    @Override
    public boolean onSupportNavigateUp() {
        // When the fragment refuses to leave, false is returned, so the up action counts as not
        // handled.
        if (canNavigateBack()) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return false;
    }

    /**
     * The fragment types are tested in turn. A null fragment, which is only logged, or any other
     * type falls through to true, so leaving is allowed.
     */
    private boolean canNavigateBack() {
        final Fragment currFragment = findCurrentFragment();
        if (currFragment == null) {
            Log.e("AddressFormActivity", "the fragment is lost when the action bar back button is pressed");
        }
        if (currFragment instanceof StreetAddressFormFragment) {
            return ((StreetAddressFormFragment) currFragment).canLeave();
        }
        if (currFragment instanceof PoBoxAddressFormFragment) {
            return ((PoBoxAddressFormFragment) currFragment).canLeave();
        }
        if (currFragment instanceof DxAddressFormFragment) {
            return ((DxAddressFormFragment) currFragment).canLeave();
        }
        return true;
    }

    private Fragment findCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(fragmentTag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
