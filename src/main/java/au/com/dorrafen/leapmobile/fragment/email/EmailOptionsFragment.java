/*
 * Lists the kinds of email account a user can add and reports the chosen one to the hosting
 * listener. onCreate builds the list from three parallel resource arrays (names, provider type
 * strings, icons) and wraps it in an adapter. onCreateView sets the toolbar title and Up arrow,
 * and onViewCreated attaches the adapter and a click handler. A click sends the account's provider
 * under "email_type" with the setup action id.
 */
package au.com.dorrafen.leapmobile.fragment.email;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.model.EmailAccountType;
import au.com.dorrafen.leapmobile.view.email.EmailAccountItemView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.list.section.ListDataAdapter;

import app.email.attach.EmailProvider;
import ui.fragments.BaseFragment;

public class EmailOptionsFragment extends BaseFragment {

    private AccountTypeAdapter adapter;
    private List<EmailAccountType> accounts;

    @BindView(R.id.lv_account_options)
    ListView mOptionsListView;

    public EmailOptionsFragment() {
        // Required empty public constructor
    }

    private void loadAccountTypes() {
        // The arrays are read in parallel: entry ix of each array describes the same account.
        String[] accountNames = getResources().getStringArray(R.array.email_account_names);
        String[] accountTypes = getResources().getStringArray(R.array.email_account_types);
        TypedArray accountIcons = getResources().obtainTypedArray(R.array.email_account_icons);

        // Names and icons must have equal length, or a RuntimeException is thrown before any
        // account is built.
        if (accountNames == null || accountIcons == null || accountNames.length != accountIcons.length()) {
            throw new RuntimeException("Invalid email types.");
        }

        accounts = new ArrayList<>();
        EmailAccountType account;
        for (int ix = 0; ix < accountNames.length; ix++) {
            // A type string that matches no EmailProvider constant gives a null provider; a
            // missing icon resource gives 0.
            account = new EmailAccountType(accountNames[ix], toProvider(accountTypes[ix]), accountIcons.getResourceId(ix, 0));
            accounts.add(account);
        }
        // Recycled after the loop, because each icon's resource id has already been copied into
        // its account.
        accountIcons.recycle();

        adapter = new AccountTypeAdapter(accounts);
    }

    public static EmailOptionsFragment newInstance() {
        return new EmailOptionsFragment();
    }

    /**
     * Converts by exact constant name through Enum.valueOf. Any failure, including a null or
     * unknown string, returns null instead of throwing.
     */
    private EmailProvider toProvider(String type) {
        try {
            return EmailProvider.valueOf(type);
        } catch (Exception ex) {
            return null;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built in onCreate so the adapter exists before onViewCreated attaches it.
        loadAccountTypes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The host must be an AppCompatActivity; the toolbar setup is skipped when it has no
        // support action bar.
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        ActionBar toolbar = activity.getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(R.string.title_email_add_account);
            toolbar.setSubtitle(null);
            toolbar.setDisplayHomeAsUpEnabled(true);
        }

        return inflater.inflate(R.layout.fragment_email_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        mOptionsListView.setAdapter(adapter);
        mOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes the same list the adapter shows. The listener is inherited from
                // BaseFragment; with no listener the click is ignored, and the provider sent can
                // be null if its type string matched nothing.
                EmailAccountType type = accounts.get(position);
                if (type != null && listener != null) {
                    Bundle data = new Bundle();
                    data.putSerializable("email_type", type.getProtocol());
                    listener.onResult(
                            R.id.action_setup_email,
                            data
                    );
                }
            }
        });
    }

    class AccountTypeAdapter
            extends ListDataAdapter<EmailAccountType>
    {

        public AccountTypeAdapter(List<EmailAccountType> items)
        {
            super(items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Reuses the recycled row when one is given, or else creates one from the fragment's
            // context. The item is stored as the view's tag and bound every time.
            EmailAccountItemView view = (EmailAccountItemView) convertView;

            if (view == null) {
                view = EmailAccountItemView.create(EmailOptionsFragment.this.getContext());
                convertView = view;
            }

            EmailAccountType item = getItem(position);

            view.setTag(item);
            view.bind(item);

            return convertView;
        }
    }

}
