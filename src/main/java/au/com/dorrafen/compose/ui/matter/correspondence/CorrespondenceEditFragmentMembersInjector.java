package au.com.dorrafen.compose.ui.matter.correspondence;

import au.com.dorrafen.leapmobile.model.SessionData;

public final class CorrespondenceEditFragmentMembersInjector
    implements dagger.MembersInjector<CorrespondenceFragment> {
  /**
   * Assigns sessionData directly, so the field must not be private.
   */
  public static void injectSessionData(CorrespondenceFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
