/*
 * Edits a PO Box address in a form and returns it to the calling activity as the activity's
 * result. onCreate reads the address and a list of PO Box types from the arguments, and starts a
 * blank address typed POBox if none came. onCreateView binds the views, injects the presenter and
 * session data, and sets up the action bar. onViewCreated gives the form the address, the
 * session's country and the type list. The done menu item returns that Address under "address"
 * with RESULT_OK and finishes the activity.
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
import au.com.dorrafen.leapdoc.view.card.FormPoBoxAddress;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.card.editor.AlternativeAddressPresenter;
import mvp.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PoBoxAddressFormFragment extends PoBoxAddressFormFragmentBase {
    @Inject
    AlternativeAddressPresenter presenter;
    @Inject
    SessionData sessionData;
    @BindView(R.id.fpa_pobox_address_form)
    FormPoBoxAddress formPoboxAddress;

    private Address address;
    private List<String> poBoxTypes;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        address = Parcels.unwrap(args.getParcelable("location_address"));
        // A missing "pobox_types" entry unwraps to null, and that null is passed to the form as it
        // is.
        poBoxTypes = Parcels.unwrap(args.getParcelable("pobox_types"));

        if (address == null) {
            address = new Address();
            address.setAddressType(Address.AddressType.POBox.toString());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_new_address_done, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_pobox_address_form, container, false);
        ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        // sessionData is injected here, before onViewCreated reads its country; moving this later
        // would leave it null there.
        getHelper().inject(this);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setTitle("PO Box Address");
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            Intent returnIntent = new Intent();
            // The same Address instance that was given to the form is returned, so it carries
            // whatever the form wrote into it.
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
        formPoboxAddress.bindAddress(address, sessionData.getCountry(), poBoxTypes);
    }

    public boolean canLeave() {
        return true;
    }
}
