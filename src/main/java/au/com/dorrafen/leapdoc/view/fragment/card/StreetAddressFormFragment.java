/*
 * Edits a street address and returns it to the caller. The address comes from the
 * "location_address" argument, or else from geocoding a location string. onViewCreated geocodes
 * the "location" argument when no address was passed, binds the form, and makes a tap on the
 * search box open LocationSearchActivity with request code 100. That activity's result either
 * leaves a blank address for manual entry or geocodes the chosen location into a new one. The done
 * item returns the display string and the Address, then finishes the activity.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.app.Activity;
import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivity;
import au.com.dorrafen.leapdoc.view.card.FormStreetAddress;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.util.EnvironmentManager;

import app.card.editor.AlternativeAddressPresenter;
import app.emptyui.BaseMvpFragment;
import mvp.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class StreetAddressFormFragment extends StreetAddressFormFragmentBase {
    @Inject SessionData sessionData;
    @Inject
    AlternativeAddressPresenter presenter;
    @BindView(R.id.fsa_street_address_form)
    FormStreetAddress formStreetAddress;
    @BindView(R.id.sv_street_addres)
    SearchView mSearchAddressView;

    /**
     * Replaced with a new instance on every geocodeAddress call, and may be null between onCreate
     * and onViewCreated when no address was passed.
     */
    private Address address;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 100) {
            boolean isManual = data.getBooleanExtra("manual_location", false);
            // A manual choice passes an empty string, so geocodeAddress returns a blank Street
            // address for the user to fill in.
            String location = isManual ? "" : data.getStringExtra("location");
            geocodeAddress(location);
            // Binds at once with the new address, which is still empty apart from its type; the
            // geocoded fields appear when the background lookup finishes and binds again.
            formStreetAddress.bindAddress(address, sessionData.getCountry());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = Parcels.unwrap(getArguments().getParcelable("location_address"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_new_address_done, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_street_address_form, container, false);
        ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        getHelper().inject(this);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setTitle("Street Address");
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            BaseMvpFragment.hideKeyboard(requireActivity());
            Log.d("StreetAddressFormFragment", ">>>>>> " + address);
            Intent returnIntent = new Intent();
            // address is not null here, because onViewCreated creates one through geocodeAddress
            // whenever none was passed.
            returnIntent.putExtra("location", address.getDisplayAddress());
            returnIntent.putExtra("address", Parcels.wrap(address));
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The "location" argument is used only when no Address was passed; otherwise the passed
        // address is shown unchanged.
        String location = args.getString("location");
        if (address == null) {
            geocodeAddress(location);
        }
        formStreetAddress.bindAddress(address, sessionData.getCountry());
        // TYPE_NULL keeps the keyboard from opening, so a tap on the inner text field below opens
        // location search instead of typing.
        mSearchAddressView.setInputType(InputType.TYPE_NULL);
        // Looks up the platform SearchView's inner text field by its framework id name, because
        // the widget does not hand it out directly.
        int id = mSearchAddressView.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        EditText editText = mSearchAddressView.findViewById(id);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent locationSearchIntent = new Intent(getContext(), LocationSearchActivity.class);
                locationSearchIntent.putExtra("show_manual_location", true);
                // Request code 100 is the one matched in onActivityResult.
                startActivityForResult(locationSearchIntent, 100);
            }
        });
    }

    public boolean canLeave() {
        return true;
    }

    private void geocodeAddress(String location) {
        // Every call, even one with an empty location, discards the current address and any edits
        // to it, starting over with a Street-type address.
        address = new Address();
        address.setAddressType(Address.AddressType.Street.toString());
        if (TextUtils.isEmpty(location)) {
            return;
        }
        Geocoder geocoder = new Geocoder(getContext());
        // The lookup fills this captured instance, not the field, so a later call that replaces
        // address cannot mix its results into the new one.
        Address found = address;
        // The lookup can wait on the network, so it runs off the main thread, and the form is bound
        // again to the result unless another location has replaced the address meanwhile.
        Completable.fromAction(() -> {
            try {
                // At most one match is requested; with no match the address stays empty apart from its
                // type. The lookup gives null rather than a list when the device has no geocoder backend.
                List<android.location.Address> matches = geocoder.getFromLocationName(location, 1);
                if (matches == null) {
                    return;
                }
                for (android.location.Address addr : matches) {
                    found.setNumber(addr.getSubThoroughfare());
                    found.setStreet(addr.getThoroughfare());
                    found.setPostcode(addr.getPostalCode());
                    found.setCounty(addr.getSubAdminArea());
                    found.setSuburb(addr.getLocality());
                    // For NZ and CA the admin area is stored as the municipality; for every other
                    // country it is stored as the state.
                    if (sessionData.getCountry() == EnvironmentManager.Country.NZ || sessionData.getCountry() == EnvironmentManager.Country.CA) {
                        found.setMunicipality(addr.getAdminArea());
                    } else {
                        found.setState(addr.getAdminArea());
                    }
                    found.setCountry(addr.getCountryName());
                }
            } catch (IOException e) {
                // On an IOException the raw location text becomes the street, so the form still
                // shows what was chosen.
                found.setStreet(location);
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            if (found == address) {
                formStreetAddress.bindAddress(found, sessionData.getCountry());
            }
        });
    }
}
