/*
 * Shows the device's contacts in a list, filters them through the options-menu search box, and
 * hands the tapped contact back to the host activity as its result. The list is filled by loader
 * 0, which starts only once READ_CONTACTS is granted. onCreateView either starts the loader or
 * shows the permission-denied text. The permission request, with code 100, is made by whichever of
 * onCreateView and setUserVisibleHint first finds the fragment both visible and holding a view,
 * and onRequestPermissionsResult starts the loader on a grant. The one adapter is built in
 * onCreate, so the view, the menu and the loader callback all find it in place.
 */
package app.contacts2;

import static android.Manifest.permission.READ_CONTACTS;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import au.com.dorrafen.R;
import au.com.dorrafen.services.loader.PhoneContactsLoader;
import au.com.dorrafen.services.models.email.EmailContact;
import adapters.ContactsAdapter;

import java.util.List;

public class PhoneContactsFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<EmailContact>> {
	/**
	 * One adapter serves the list rows, the search view's query events and the loader's results.
	 */
	private ContactsAdapter contactsAdapter;
	/**
	 * Written by setUserVisibleHint; onCreateView reads it to decide whether it may ask for the
	 * permission at once.
	 */
	private boolean isUserVisible = false;
	private TextView permissionDeniedView;

	private boolean hasContactsPermission() {
		return androidx.core.content.ContextCompat.checkSelfPermission(getContext(), READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public Loader<List<EmailContact>> onCreateLoader(int id, Bundle args) {
		return new PhoneContactsLoader(getContext());
	}

	@Override
	public void onLoadFinished(Loader<List<EmailContact>> loader, List<EmailContact> data) {
		// Each delivery from the loader replaces the adapter's contents; the second argument is
		// always passed as null here.
		contactsAdapter.setData(data, null);
	}

	@Override
	public void onLoaderReset(Loader<List<EmailContact>> loader) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment instance, before onCreateView and onCreateOptionsMenu, which
		// both use it without a null check.
		contactsAdapter = new ContactsAdapter(getContext());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The menu must hold an item R.id.search whose action view is a SearchView; the adapter
		// receives its query text.
		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		searchView.setOnQueryTextListener(contactsAdapter);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_phone_contact_list, container, false);
		ListView listView = (ListView) view.findViewById(R.id.list_view);
		listView.setDivider(null);
		listView.setAdapter(contactsAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				EmailContact emailContact = (EmailContact) contactsAdapter.getItem(position);
				// The chosen contact goes back under the extra key "emailContact" with RESULT_OK,
				// and the host activity then closes.
				Intent data = new Intent();
				data.putExtra("emailContact", emailContact);
				getActivity().setResult(Activity.RESULT_OK, data);
				getActivity().finish();
			}
		});

		permissionDeniedView = (TextView) view.findViewById(R.id.tv_permission_denied);


		// Without this call onCreateOptionsMenu is not invoked, and the search box is never wired
		// to the adapter.
		setHasOptionsMenu(true);

		// A fragment not yet visible skips the request; loader 0 starts only once permission
		// is granted.
		if (!hasContactsPermission()) {
			// Request code 100 must match the case handled in onRequestPermissionsResult.
			if (isUserVisible) requestPermissions(new String[]{READ_CONTACTS},100);
			permissionDeniedView.setVisibility(View.VISIBLE);
		} else {
			permissionDeniedView.setVisibility(View.GONE);
			getLoaderManager().initLoader(0, null, this);
		}

		return view;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 100:
				// An empty grantResults array counts as a denial. Only the first entry is checked,
				// because each request here asks for a single permission.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					getLoaderManager().initLoader(0, null, this);
					permissionDeniedView.setVisibility(View.GONE);
				} else {
					permissionDeniedView.setVisibility(View.VISIBLE);
				}
				break;
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isUserVisible = isVisibleToUser;
		// The hint can arrive before the view exists; in that case nothing is requested here, and
		// onCreateView makes the request using isUserVisible.
		if (getView() != null && isVisibleToUser && !hasContactsPermission()) {
			requestPermissions(new String[]{READ_CONTACTS}, 100);
		}
	}

}
