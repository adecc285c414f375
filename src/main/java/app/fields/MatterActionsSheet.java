/*
 * Bottom sheet that lists actions on a matter in a grid and starts the chosen one. The host
 * activity's intent supplies the matter and an optional current folder, and the adapter is built
 * from the session's country in onCreate. A tap maps the grid position to an action, passes along
 * the matter and folder id, and then dismisses the sheet.
 */
package app.fields;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.matter.CreateFolderActivity;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryActivity;
import au.com.dorrafen.leapmobile.model.SessionData;

import app.adapters.MatterActionsAdapter;
import app.navigation.IntentNavigator;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.parceler.Parcels;

public class MatterActionsSheet extends BottomSheetDialogFragment {
    private MatterActionsAdapter adapter;
    private IntentNavigator actions;

    public static MatterActionsSheet newInstance() {
        return new MatterActionsSheet();
    }

    public MatterActionsSheet() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity's application must be a MobileApplication; the country in its session
        // decides what the adapter is built with.
        MobileApplication application = (MobileApplication) this.getActivity().getApplication();
        SessionData sessionData = application.getSessionData();
        this.adapter = new MatterActionsAdapter(sessionData.getCountry());
        this.actions = new IntentNavigator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_matter_actions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host intent must carry extras with a "matterEntry"; "document_folder" may be absent,
        // which leaves the folder id null.
        Intent intent = this.getActivity().getIntent();
        Bundle extras = intent.getExtras();
        MatterEntry entry = Parcels.unwrap(extras.getParcelable("matterEntry"));

        DocumentFolder folder = Parcels.unwrap(extras.getParcelable("document_folder"));
        String selectedFolderId = folder == null ? null : folder.getFolderId();

        // Final copies let the anonymous click listener capture these values.
        final String finalSelectedFolderId = selectedFolderId;
        final MatterEntry finalEntry = entry;

        GridView gridView = (GridView) view.findViewById(R.id.gv_matter_actions);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position of the tapped action in the grid
                switch (position) {
                    // Positions outside 0 to 5 start nothing, but the sheet is still dismissed.
                    case 0:
                        actions.openElriVioForResult(getActivity(), finalEntry, finalSelectedFolderId);
                        break;

                    case 1:
                        actions.openCommentCompose(getActivity(), finalEntry, null, finalSelectedFolderId, false);
                        break;

                    case 2:
                        Intent createFolderIntent = new Intent(getActivity(), CreateFolderActivity.class);
                        createFolderIntent.putExtra("matterId", finalEntry.getMatterId());
                        // The folder id is added only when a folder was selected; otherwise only
                        // the matter id is sent.
                        if (finalSelectedFolderId != null) {
                            createFolderIntent.putExtra("document_folder_id", finalSelectedFolderId);
                        }
                        startActivityForResult(createFolderIntent, 203);
                        break;

                    case 3:
                    // Positions 3 and 4 open the same time or fee entry screen, with a flag that
                    // is true only for position 3.
                    case 4:
                        actions.openTimeFeeEntry(getContext(), finalEntry.toMatterV1(), position == 3);
                        break;

                    case 5:
                        // The matter is passed twice: as the converted V1 model under "matter" and
                        // as the parcelled entry under "matterEntry".
                        Intent dalleTorIntent = new Intent(getActivity(), DalleTorEntryActivity.class);
                        dalleTorIntent.putExtra("matter", finalEntry.toMatterV1());
                        dalleTorIntent.putExtra("matterEntry", Parcels.wrap(finalEntry));
                        startActivityForResult(dalleTorIntent, 104);
                        break;
                }
                // Runs after every tap; the activities above were started through this fragment
                // with their own request codes.
                dismiss();
            }
        });
    }

}
