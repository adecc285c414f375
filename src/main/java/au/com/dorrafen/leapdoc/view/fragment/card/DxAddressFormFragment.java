/*
 * Edits a DX address in a form and returns it to the calling activity as the activity's result.
 * onCreate takes the address from the "location_address" argument, or starts a blank one typed DX.
 * onCreateView binds the views, injects the presenter and session data, and sets up the action
 * bar. onViewCreated then hands the address and the session's country to the form. The done menu
 * item wraps that same Address under "address", sets RESULT_OK and finishes the activity.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.leapdoc.view.card.FormDxAddress;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.card.editor.AlternativeAddressPresenter;
import mvp.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.parceler.Parcels;

public class DxAddressFormFragment extends DxAddressFormFragmentBase {
    @Inject
    AlternativeAddressPresenter presenter;
    @Inject
    SessionData sessionData;
    @BindView(R.id.fda_dx_address_form)
    FormDxAddress formDxAddress;

    private Address address;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a check, so the fragment must be created with an
        // arguments bundle; only the "location_address" entry may be absent.
        address = Parcels.unwrap(getArguments().getParcelable("location_address"));
        if (address == null) {
            address = new Address();
            address.setAddressType(Address.AddressType.DX.toString());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_new_address_done, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_dx_address_form, container, false);
        ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        // Injection runs here, not in onCreate, so sessionData is only set once the view is being
        // built; onViewCreated reads it straight after.
        getHelper().inject(this);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setTitle("DX Address");
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            Intent returnIntent = new Intent();
            // The result holds the same Address instance that was passed to the form in
            // onViewCreated, so it carries whatever the form wrote into it.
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
        formDxAddress.bindAddress(address, sessionData.getCountry());
    }

    public boolean canLeave() {
        return true;
    }
}
