/*
 * A RecyclerView that lists email attachments and removes an item when its row's remove control is
 * clicked. onFinishInflate creates the backing list and the adapter, so getAttachments returns
 * null before inflation. The adapter shares the list object that getAttachments returns, so items
 * added through that reference appear after the adapter is notified. The max size and the
 * duplication flag are only stored here for callers to read.
 */
package au.com.dorrafen.leapmobile.view.email;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.MatterDocumentSummaryAttachment;

import java.util.ArrayList;
import java.util.List;

public class EmailAttachmentListView extends RecyclerView {
  /**
   * Holds the largest long until setMaxSize changes it.
   */
  private long maxSize = Long.MAX_VALUE;
  private AttachmentAdapter adapter;
  private List<MatterDocumentSummaryAttachment> attachments;
  private boolean duplicationAllowed;

  public class AttachmentViewHolder extends ViewHolder {
    public EmailAttachmentView attachmentView;

    public AttachmentViewHolder(View itemView) {
      super(itemView);
      this.attachmentView = (EmailAttachmentView) itemView;
    }

    /**
     * The position is captured when the row is bound. After a removal, notifyDataSetChanged
     * rebinds every row, so each listener gets its new index; for example, after removing item 0,
     * the old item 1 rebinds with 0.
     */
    public void bind(final MatterDocumentSummaryAttachment attachment, final int position) {
      this.attachmentView.showDocument(attachment);
      this.attachmentView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Goes to the remove button, because EmailAttachmentView sends setOnClickListener to
          // that button.
          removeAttachment(position);
        }
      });
    }
  }

  public class AttachmentAdapter extends Adapter<AttachmentViewHolder> {
    private List<MatterDocumentSummaryAttachment> items;

    public AttachmentAdapter(List<MatterDocumentSummaryAttachment> items) {
      this.items = items;
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position) {
      holder.bind(items.get(position), position);
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_email_attachment, parent, false);
      return new AttachmentViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }

  public EmailAttachmentListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void setupAdapter() {
    attachments = new ArrayList<>();
    adapter = new AttachmentAdapter(attachments);
    setAdapter(adapter);
    // With fixed size, changes to the items do not make the RecyclerView remeasure itself.
    setHasFixedSize(true);
    setItemAnimator(new DefaultItemAnimator());
  }

  protected void removeAttachment(int position) {
    if (attachments != null) {
      // A position at or past the end is ignored, so a click from a row that is no longer valid
      // does nothing. A full refresh follows the removal so that every row's captured position is
      // renewed.
      if (position < attachments.size()) {
        attachments.remove(position);
        adapter.notifyDataSetChanged();
      }
    }
  }

  public List<MatterDocumentSummaryAttachment> getAttachments() {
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
    setupAdapter();
  }

  public void setDuplicationAllowed(boolean aFlag) {
    duplicationAllowed = aFlag;
  }

  public void setMaxSize(long maxSize) {
    this.maxSize = maxSize;
  }

}
