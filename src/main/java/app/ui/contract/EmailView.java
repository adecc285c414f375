/*
 * Email screen contract covering loading and empty states, showing and selecting emails, sending
 * progress, attachments, dialogs and result handling. It also exposes the email context and an
 * Android Context.
 */
package app.ui.contract;

import android.content.Context;
import android.os.Bundle;

import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.leapdoc.model.EmailData;
import au.com.dorrafen.services.models.email.Email;

import app.email.attach.AttachmentFile;

import mvp.BaseView;

public interface EmailView extends BaseView {
  /**
   * showLoading and hideLoading are meant to be called as a pair around the loading state.
   */
  void showLoading();
  void hideLoading();
  void showEmptyState();

  EmailData getEmailContext();

  void refreshEmails();

  void showEmail(Email email);

  void selectEmail(int position);

  void showSubject(String subject);

  void clearSelection();

  void showSending();

  @Override
  void handleResult(String action, Bundle result);

  void showSaved();

  void setBusy(boolean busy);

  void setEditable(boolean editable);

  void showTitle(String title);

  void showNoAttachments();

  void goBack();

  void showAttachments();

  /**
   * This method and the checks below return answers instead of updating the screen, so callers can
   * check attachments, permissions and addresses before acting.
   */
  boolean canSaveAttachment(MatterEmailAttachment email);

  /**
   * Asks whether to discard the email: a two-button dialog with the given title and message.
   */
  void showDiscardDialog(String title, String message);

  boolean hasPermission(AttachmentFile file);

  boolean isValidEmail(String email);

  void hideSendingProgress();

  void showAlert(String title, String message);

  Context getContext();
}
