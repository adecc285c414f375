/*
 * Row showing one attachment: an icon chosen from the document type and file extension, a title, a
 * second line with the size or a description, and a progress bar that swaps places with the remove
 * button. Three show methods fill the row from different document models, while showProgress,
 * setProgress and showCompleted drive the download state. Click listeners are sent to the remove
 * button rather than the whole row.
 */
package au.com.dorrafen.leapmobile.view.email;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.services.models.Document;

import app.contactaction.CardTypeResolver;

public class EmailAttachmentView extends RelativeLayout {
  private ImageView iconView;
  private TextView titleView;
  private ImageView removeButton;
  private TextView sizeView;
  private ProgressBar progressBar;

  public EmailAttachmentView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Uses 1024-based units and rounds to the nearest whole unit. For example, 1,572,864 bytes is
   * 1.5 MB and prints as "2MB", 1,500 bytes prints as "1KB", and 1,000 bytes prints as "1000B".
   */
  private String formatSize(long size) {
    if (size >= 1024l * 1024l) {
      return Math.round(size / (1024.0 * 1024.0)) + "MB";
    } else if (size >= 1024l) {
      return Math.round(size / 1024.0) + "KB";
    }
    return size + "B";
  }

  public void showBaseDocument(BaseDocument document) {
    this.iconView.setImageResource(CardTypeResolver.iconFor(document.getDocumentType(), document.getFileExtension()));
    this.titleView.setText(document.getDisplayName());
    this.sizeView.setText(formatSize(document.getSize()));
  }

  public void showDocument(Document document) {
    this.iconView.setImageResource(CardTypeResolver.iconFor(document.getDocumentType(), document.getFileExtension()));
    this.titleView.setText(document.getDisplayName());
    this.sizeView.setText(formatSize(document.getSize()));
  }

  public void showEmailAttachment(MatterEmailAttachment attachment) {
    this.iconView.setImageResource(CardTypeResolver.iconFor(attachment.getDocumentType(), attachment.getFileExtension()));
    this.titleView.setText(attachment.getDisplayName());
    String description = attachment.getDescription();
    // Here the second line shows the description instead of a size, and it is hidden when the
    // description is null or empty.
    this.sizeView.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
    this.sizeView.setText(description);
  }

  public void showCompleted() {
    progressBar.setVisibility(INVISIBLE);
    removeButton.setVisibility(VISIBLE);
  }

  public void showProgress() {
    progressBar.setVisibility(VISIBLE);
    removeButton.setVisibility(INVISIBLE);
  }

  public void setProgress(int progress) {
    // Progress is on a 0 to 100 scale, matching the max set in onFinishInflate. Exactly 100
    // switches to the completed state without moving the bar; any other value goes straight to the
    // bar.
    if (progress == 100) {
      showCompleted();
    } else {
      progressBar.setProgress(progress);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    iconView = findViewById(R.id.iv_email_attachment_icon);
    titleView = findViewById(R.id.tv_email_attachment_title);
    removeButton = findViewById(R.id.btn_remove_attachment);
    sizeView = findViewById(R.id.tv_attachment_size);
    progressBar = findViewById(R.id.progress_downloading);
    // Sets the bar's range to 0 to 100, which setProgress relies on when it treats 100 as done.
    progressBar.setMax(100);
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    removeButton.setOnClickListener(l);
  }

}
