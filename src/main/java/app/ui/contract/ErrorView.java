/*
 * Contract for reporting a failed operation and exposing the hosting Activity.
 */
package app.ui.contract;

import mvp.BaseView;

public interface ErrorView extends BaseView {
  void onOperationFailed(int type, Object data, Exception e);

  android.app.Activity getActivity();
}
