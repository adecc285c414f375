/*
 * Fills a WebFragment's repository and sessionData fields. injectMembers takes one value from each
 * provider and assigns them through the static setters, repository first.
 */
package app.emptyui;

import app.documents.presenter.MatterPresenter;
import au.com.dorrafen.leapmobile.model.SessionData;
import dagger.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<WebFragment> {
	public static void injectRepository(WebFragment instance, MatterPresenter repository) {
		instance.repository = repository;
	}

	public static void injectSessionData(WebFragment instance, SessionData sessionData) {
		instance.sessionData = sessionData;
	}

	private final javax.inject.Provider<MatterPresenter> repositoryProvider;
	private final javax.inject.Provider<SessionData> sessionDataProvider;

	public SessionMembersInjector(javax.inject.Provider<MatterPresenter> repositoryProvider, javax.inject.Provider<SessionData> sessionDataProvider) {
		this.repositoryProvider = repositoryProvider;
		this.sessionDataProvider = sessionDataProvider;
	}

	@Override
	public void injectMembers(WebFragment instance) {
		// Each call asks both providers again, so injecting the same fragment twice assigns both
		// fields anew.
		injectRepository(instance, repositoryProvider.get());
		injectSessionData(instance, sessionDataProvider.get());
	}
}
