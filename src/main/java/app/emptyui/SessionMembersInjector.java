package app.emptyui;

import app.documents.presenter.MatterPresenter;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

/**
 * One static setter per injected WebFragment field, each writing the field directly.
 */
public final class SessionMembersInjector implements MembersInjector<WebFragment> {
	public static void injectRepository(WebFragment instance, MatterPresenter repository) {
		instance.repository = repository;
	}

	public static void injectSessionData(WebFragment instance, SessionData sessionData) {
		instance.sessionData = sessionData;
	}
}
