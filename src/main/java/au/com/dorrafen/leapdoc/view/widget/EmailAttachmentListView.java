/*
 * A RecyclerView that holds a list of email attachments and shows each one through an
 * EmailAttachmentView. The list and adapter are created in onFinishInflate. addAttachment rejects
 * duplicates by equals unless duplication is allowed, then refreshes the whole list and tells the
 * change listener. Tapping a row removes it by position and reports the removal. Progress updates
 * go straight to the view holder bound at an item's position, so rows not laid out get no update.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.leapmobile.view.email.EmailAttachmentView;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class EmailAttachmentListView extends RecyclerView {

    private AttachmentAdapter adapter;
    /**
     * The adapter holds this same list object, so changes made here show up once a notify call is
     * made.
     */
    private List<MatterEmailAttachment> attachments;
    private boolean duplicationAllowed;
    private long maxSize = Long.MAX_VALUE;
    private AttachmentListChangeListener attachmentListChangeListener;

    public EmailAttachmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean containsAttachment(MatterEmailAttachment emailAttachment) {
        // A null attachment fails here with IllegalArgumentException.
        Preconditions.checkArgument(emailAttachment != null, "EmailAttachment should not be null.");
        for (MatterEmailAttachment attachment : attachments) {
            if (attachment.equals(emailAttachment)) {
                return true;
            }
        }
        return false;
    }

    private void setupAdapter() {
        attachments = new ArrayList<>();
        adapter = new AttachmentAdapter(attachments);
        setAdapter(adapter);
        setHasFixedSize(false);
        DefaultItemAnimator itemAnimator
                = new DefaultItemAnimator();
        this.setItemAnimator(itemAnimator);
    }

    public boolean addAttachment(MatterEmailAttachment emailAttachment) throws DuplicateAttachmentException {
        // The equals scan runs only when duplicates are disallowed; a duplicate throws before
        // anything is added.
        if (!duplicationAllowed && containsAttachment(emailAttachment)) {
            throw new DuplicateAttachmentException();
        }

        // ArrayList.add always returns true, so with this list the listener is always told of an
        // add.
        boolean added = attachments.add(emailAttachment);
        if (added) {
            adapter.notifyDataSetChanged();
            if (attachmentListChangeListener != null) {
                attachmentListChangeListener.onAttachmentAdded(emailAttachment);
            }
        }
        return added;
    }

    public void removeAttachment(int position) {
        // Positions at or past the end are ignored; unlike a tap on a row, this path does not tell
        // the change listener.
        if (attachments != null && position < attachments.size()) {
            attachments.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateAttachment(MatterEmailAttachment matterEmailAttachment) {
        // indexOf matches by equals, so an updated copy equal to the stored item replaces it; its
        // row's progress is then set to 100, the progress bar's maximum.
        int index = attachments.indexOf(matterEmailAttachment);
        if (index > -1) {
            attachments.set(index, matterEmailAttachment);
            adapter.updateItemProgress(index, 100);
            adapter.notifyItemChanged(index);
        }
    }

    public void updateProgress(MatterEmailAttachment matterEmailAttachment ,int progress) {
        int index = attachments.indexOf(matterEmailAttachment);
        // Only a holder currently laid out at that position gets the value; the list itself is
        // unchanged.
        adapter.updateItemProgress(index, progress);
        Log.d("PROGRESS", "updating progress > " + progress);
    }

    public List<MatterEmailAttachment> getAttachments() {
        return attachments;
    }

    public boolean getDuplicationAllowed() {
        return duplicationAllowed;
    }

    public long getMaxSize() {
        return maxSize;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The list and adapter exist only from here on, so the add, remove and update methods need
        // inflation to have finished.
        setupAdapter();
    }

    public void setAttachmentListChangeListener(AttachmentListChangeListener listener) {
        this.attachmentListChangeListener = listener;
    }

    public void setDuplicationAllowed(boolean duplicationAllowed) {
        this.duplicationAllowed = duplicationAllowed;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Used to register callback for notifying when item is removed or added into the list
     */
    public interface AttachmentListChangeListener {
        void onAttachmentAdded(MatterEmailAttachment matterDocument);
        void onAttachmentRemoved(MatterEmailAttachment matterDocument);
    }

    public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentViewHolder> {

        private List<MatterEmailAttachment> attachments;
        private ProgressBar progressBar;
        private ImageView removeButton;

        public AttachmentAdapter(List<MatterEmailAttachment> attachments) {
            this.attachments = attachments;
        }

        @Override
        public void onBindViewHolder(final AttachmentViewHolder holder, final int position) {
            holder.bind(attachments.get(position), position);
        }

        @Override
        public AttachmentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View v = inflater.inflate(R.layout.view_email_attachment, parent, false);
            // These fields are overwritten by every new row, so they only ever point at the latest
            // row's views.
            removeButton = v.findViewById(R.id.btn_remove_attachment);
            progressBar = v.findViewById(R.id.progress_downloading);
            // 100 matches the value updateAttachment passes for a finished item.
            progressBar.setMax(100);
            return new AttachmentViewHolder(v);
        }

        public void updateItemProgress(int index, int progress) {
            // Null when no view holder is laid out at that position, in which case the update is
            // dropped.
            AttachmentViewHolder holder = (AttachmentViewHolder) findViewHolderForAdapterPosition(index);
            if (holder != null) {
                holder.setProgress(progress);
            }
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }
    }

    public class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public EmailAttachmentView attachmentView;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            attachmentView = (EmailAttachmentView) itemView;
        }

        public void setProgress(int progress) {
            attachmentView.setProgress(progress);
        }

        public void bind(final MatterEmailAttachment attachment, final int position) {
            // File descriptors show as email attachments; other items show a progress state until
            // a local file path is set, then a completed state.
            if (attachment.isFileDescriptor()) {
                attachmentView.showEmailAttachment(attachment);
            } else {
                if (TextUtils.isEmpty(attachment.getLocalFilePath())) {
                    attachmentView.showProgress();
                } else {
                    attachmentView.showCompleted();
                }
                attachmentView.showBaseDocument(attachment);
            }
            // A tap on the row removes the item at the bound position and then reports the removed
            // attachment.
            attachmentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    removeAttachment(position);
                    if (attachmentListChangeListener != null) {
                        attachmentListChangeListener.onAttachmentRemoved(attachment);
                    }
                }
            });
        }
    }

    /**
     * Checked exception that addAttachment throws for a disallowed duplicate.
     */
    public static class DuplicateAttachmentException extends Exception {
        public DuplicateAttachmentException() {
            super("Attachment existed.");
        }
    }
}
