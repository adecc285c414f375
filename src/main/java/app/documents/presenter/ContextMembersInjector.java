package app.documents.presenter;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import app.repository.CardLoader;
import app.repository.MatterRepository;
import app.repository.StaffLoader;
import app.repository.TableInfoLoader;

import dagger.MembersInjector;

/**
 * Each method assigns a LansaNixPresenter2 field directly, so those fields must remain
 * non-private and reachable from this package.
 */
public final class ContextMembersInjector implements MembersInjector<LansaNixPresenter2> {
  public static void injectAuthenticationData(LansaNixPresenter2 presenter, OauthAuthenticationData authenticationData) {
    presenter.authenticationData = authenticationData;
  }

  public static void injectCardRepository(LansaNixPresenter2 presenter, CardLoader cardRepository) {
    presenter.cardRepository = cardRepository;
  }

  public static void injectContentRepository(LansaNixPresenter2 presenter, TableInfoLoader contentRepository) {
    presenter.contentRepository = contentRepository;
  }

  public static void injectMatterRepository(LansaNixPresenter2 presenter, MatterRepository matterRepository) {
    presenter.matterRepository = matterRepository;
  }

  public static void injectStaffRepository(LansaNixPresenter2 presenter, StaffLoader staffRepository) {
    presenter.staffRepository = staffRepository;
  }
}
