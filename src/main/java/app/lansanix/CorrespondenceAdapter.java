/*
 * Shows a matter's correspondence as a mix of folders and documents, picking a FolderView or
 * CorrespondenceView for each row from the item's class. Both listeners are set after construction
 * and are read on every getView call, so rows already bound keep the old listener until they are
 * redrawn. Document rows show whether the shared pending-documents set already holds them.
 */
package app.lansanix;

import android.view.View;
import android.view.ViewGroup;

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.leapmobile.view.matter.correspondence.CorrespondenceView;
import au.com.dorrafen.services.models.DefaultSearchable;

import java.util.List;

import app.list.adapter.BaseListAdapter;
import app.leap.PendingDocuments;
import folder.FolderView;
import bottomsheet.menu.MenuClickListener;

/**
 * Adapter for matter correspondence
 */
public class CorrespondenceAdapter extends BaseListAdapter<DefaultSearchable> {

    private CorrespondenceView.SelectionListener selectionListener;
    private MenuClickListener actionListener;
    /**
     * Fixed at construction; decides whether document rows are bound as selectable.
     */
    private boolean multiSelect;

    public CorrespondenceAdapter(List<DefaultSearchable> correspondence, boolean multiSelect) {
        super(correspondence);

        this.multiSelect = multiSelect;
    }

    public void setActionListener(MenuClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSelectionListener(CorrespondenceView.SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Folders are type 0 and documents type 1; any other item throws, and getView hits the
        // same throw because it switches on this result.
        Object item = getItem(position);
        if (item instanceof MatterDocument) {
            return 1;
        } else if (item instanceof DocumentFolder) {
            return 0;
        } else {
            throw new RuntimeException("Invalid correspondence type encountered.");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            // Not reached for valid items, since getItemViewType returns only 0 or 1 or throws.
            default:
                return null;
            case 0: {
                FolderView folderView;
                // ListView recycles views only within a view type, so a convertView for type 0 is
                // a FolderView.
                if (convertView != null) {
                    folderView = (FolderView) convertView;
                } else {
                    folderView = FolderView.create(parent.getContext());
                }
                folderView.bind((DocumentFolder) getItem(position));
                folderView.setOnActionButtonClickListener(actionListener);
                // The tag is set on every bind, so it stays correct when a recycled view moves to
                // another row.
                folderView.setTag(position);
                return folderView;
            }
            case 1: {
                CorrespondenceView correspondenceView;
                if (convertView != null) {
                    correspondenceView = (CorrespondenceView) convertView;
                } else {
                    correspondenceView = CorrespondenceView.inflate(parent);
                }
                MatterDocument document = (MatterDocument) getItem(position);
                // The selection flag is refreshed from the PendingDocuments singleton on each
                // bind, so a document picked elsewhere shows as selected here.
                document.setPickerSelected(PendingDocuments.Companion.getInstance().containsDocument(document));
                // The selection listener is passed on only in multi-select mode; otherwise it is
                // not used for this row.
                if (multiSelect) {
                    correspondenceView.bindSelectable(document, selectionListener);
                } else {
                    correspondenceView.bind(document);
                }
                correspondenceView.setTag(position);
                correspondenceView.setOnActionButtonClick(actionListener);
                return correspondenceView;
            }
        }
    }
}
