/*
 * Binds the share screen layout, a RelativeLayout root, to twelve typed fields: recipient entry,
 * access type selection, a message box, lists of shared people and shared documents, and their
 * labels. Several fields use app-specific view classes, so a view of a different class at one of
 * those ids makes the generic lookup fail with ClassCastException. inflate creates the tree from
 * the share layout resource and passes it to bind. bind looks up the twelve children in
 * declaration order and builds the binding only when every one is found. A missing child ends
 * binding with an exception naming the first absent id, so no partly filled instance is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.widget.EmailAttachmentListView;
import au.com.dorrafen.leapdoc.view.widget.ExpandableHeightListView;
import au.com.dorrafen.leapmobile.view.email.ContactsCompleteView;
import androidx.viewbinding.ViewBindings;

public final class LawconnectShareFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonAddTo;

  @NonNull
  public final CardView cardviewRecipients;

  @NonNull
  public final EditText etShareMessage;

  @NonNull
  public final ExpandableHeightListView lvSharedPeople;

  @NonNull
  public final ContactsCompleteView tokenViewRecipient;

  /**
   * Despite the tv prefix this field is a Spinner, and bind looks it up as one under
   * R.id.tv_access_type.
   */
  @NonNull
  public final Spinner tvAccessType;

  @NonNull
  public final TextView tvAccessTypeLabel;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvRecipientLabel;

  @NonNull
  public final TextView tvShareWithTitle;

  @NonNull
  public final NestedScrollView viewAppointmentContainer;

  @NonNull
  public final EmailAttachmentListView viewSharedDocuments;

  private LawconnectShareFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonAddTo, @NonNull CardView cardviewRecipients,
      @NonNull EditText etShareMessage, @NonNull ExpandableHeightListView lvSharedPeople,
      @NonNull ContactsCompleteView tokenViewRecipient, @NonNull Spinner tvAccessType,
      @NonNull TextView tvAccessTypeLabel, @NonNull TextView tvDescLabel,
      @NonNull TextView tvRecipientLabel, @NonNull TextView tvShareWithTitle,
      @NonNull NestedScrollView viewAppointmentContainer,
      @NonNull EmailAttachmentListView viewSharedDocuments) {
    this.rootView = rootView;
    this.buttonAddTo = buttonAddTo;
    this.cardviewRecipients = cardviewRecipients;
    this.etShareMessage = etShareMessage;
    this.lvSharedPeople = lvSharedPeople;
    this.tokenViewRecipient = tokenViewRecipient;
    this.tvAccessType = tvAccessType;
    this.tvAccessTypeLabel = tvAccessTypeLabel;
    this.tvDescLabel = tvDescLabel;
    this.tvRecipientLabel = tvRecipientLabel;
    this.tvShareWithTitle = tvShareWithTitle;
    this.viewAppointmentContainer = viewAppointmentContainer;
    this.viewSharedDocuments = viewSharedDocuments;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LawconnectShareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the layout root, not the parent, is what bind receives. When
    // attachToParent is true the root is added by hand through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_lawconnect_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawconnectShareFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check below breaks out on null, so with all twelve ids present the block ends at the
    // return. If the sixth one, tv_access_type, is absent, the first five lookups succeed and the
    // break leaves id set to that sixth id.
    missingId: {
      id = R.id.button_add_to;
      ImageButton buttonAddTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTo == null) {
        break missingId;
      }

      id = R.id.cardview_recipients;
      CardView cardviewRecipients = ViewBindings.findChildViewById(rootView, id);
      if (cardviewRecipients == null) {
        break missingId;
      }

      id = R.id.et_share_message;
      EditText etShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (etShareMessage == null) {
        break missingId;
      }

      id = R.id.lv_shared_people;
      ExpandableHeightListView lvSharedPeople = ViewBindings.findChildViewById(rootView, id);
      if (lvSharedPeople == null) {
        break missingId;
      }

      id = R.id.token_view_recipient;
      ContactsCompleteView tokenViewRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tokenViewRecipient == null) {
        break missingId;
      }

      id = R.id.tv_access_type;
      Spinner tvAccessType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessType == null) {
        break missingId;
      }

      id = R.id.tv_access_type_label;
      TextView tvAccessTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_recipient_label;
      TextView tvRecipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_with_title;
      TextView tvShareWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWithTitle == null) {
        break missingId;
      }

      id = R.id.view_appointment_container;
      NestedScrollView viewAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentContainer == null) {
        break missingId;
      }

      id = R.id.view_shared_documents;
      EmailAttachmentListView viewSharedDocuments = ViewBindings.findChildViewById(rootView, id);
      if (viewSharedDocuments == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all twelve lookups succeed. A wrong root
      // type therefore shows up as ClassCastException, not as the missing-view message.
      return new LawconnectShareFragmentBinding((RelativeLayout) rootView, buttonAddTo,
          cardviewRecipients, etShareMessage, lvSharedPeople, tokenViewRecipient, tvAccessType,
          tvAccessTypeLabel, tvDescLabel, tvRecipientLabel, tvShareWithTitle,
          viewAppointmentContainer, viewSharedDocuments);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
