/*
 * Prompt dialog contract: prompt, progress, message, dismissal, and a title chosen by the opening
 * flag.
 */
package app.ui.contract;

import mvp.BaseView;

public interface PromptView extends BaseView {
  void showPrompt(boolean cancellable, String message, boolean opening);
  String getTitleFor(boolean opening);
  void showProgress();

  void showMessage(String message);

  void dismiss();
}
