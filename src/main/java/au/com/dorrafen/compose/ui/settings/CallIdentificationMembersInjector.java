package au.com.dorrafen.compose.ui.settings;

import au.com.dorrafen.compose.domain.viewmodel.callerid.CallIdentificationViewModel;

public final class CallIdentificationMembersInjector {
  /**
   * Stores the view model straight into the activity's viewModel property.
   */
  public static void injectViewModel(CallIdentificationActivity instance, CallIdentificationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
