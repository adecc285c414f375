/*
 * Shows the help and support screen: a list whose rows open support actions, plus a version label
 * and an action bar title. onCreate reads the session and the arguments and builds the staff
 * service, adapter and actions once, and the retained instance keeps them across configuration
 * changes. When no staff came in the arguments, onStart requests the staff summary and onStop
 * cancels pending requests, so a request is live only while the fragment is started.
 */
package ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.parceler.Parcels;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.leapdoc.integration.ChatLauncher;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.models.Staff;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.network.StaffService;

import app.contactaction.SupportActions;
import app.navigation.IntentNavigator;
import ui.adapters.HelpAdapter;

public class HelpFragment extends Fragment implements AdapterView.OnItemClickListener {
    private HelpAdapter adapter;
    private SessionData sessionData;
    private Staff staff;
    private UserInfo userInfo;
    private StaffService staffService;
    private SupportActions actions;

    private void launchLeapDoc() {
        new ChatLauncher(sessionData).startChat(getActivity());
    }

    private void openHelp() {
        IntentNavigator.openStoreListing(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionData = ((MobileApplication)getActivity().getApplication()).getSessionData();
        // Everything below depends on the session, so creation fails at once with a runtime
        // exception when it is missing.
        if (sessionData == null) {
            throw new RuntimeException("Session data is not set");
        }

        // Arguments must be set; "staff" may be absent and so null, which triggers the fetch in
        // onStart, while "user_info" was wrapped with Parceler and is unwrapped here.
        staff = (Staff) getArguments().getSerializable("staff");
        userInfo = (UserInfo) Parcels.unwrap(getArguments().getParcelable("user_info"));

        staffService = new StaffService(getContext(),
                sessionData.getAuthenticationData(),
                sessionData.createEnvironmentManager(getContext()));

        adapter = new HelpAdapter(getContext());

        actions = new SupportActions(getContext());

        // The instance survives configuration changes, so onCreate and these fields are not
        // rebuilt, while onCreateView still runs for each new view.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        ListView listView = (ListView)view.findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setDivider(null);

        TextView versionView = (TextView)view.findViewById(R.id.tv_version);
        versionView.setText("v" + "3.9.2" + "." + 8557);

        // Assumes the host is an AppCompatActivity; the cast throws otherwise.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.help_support);
            actionBar.setSubtitle(null);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Positions 1 to 5 open the support community, the privacy page, the chat, feedback and
        // the store listing in turn; any other position, including 0, does nothing.
        switch (index) {
            case 1:
                actions.openSupportCommunity(sessionData, sessionData.createEnvironmentManager(getContext()).getSupportUrl());
                break;
            case 2:
                String url = sessionData.createEnvironmentManager(getContext()).getPrivacyUrl();
                actions.openUrl(url);
                break;
            case 3:
                launchLeapDoc();
                break;
            case 4:
                actions.openFeedback(sessionData);
                break;
            case 5:
                openHelp();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (staff == null) {
            // The result is stored so later starts skip the request; failures are ignored, and the
            // next onStart tries again while staff is still null.
            staffService.getStaffSummary(sessionData.getAuthenticationData().getStaffId(), 0, new ServiceCallback<Staff>() {
                @Override
                public void onSuccess(Staff results) {
                    staff = results;
                }

                @Override
                public void onException(Exception e) {

                }
            });
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels outstanding requests so their callbacks do not arrive while the fragment is
        // stopped.
        staffService.cancelAll();
    }

}
