/*
 * Dagger members injector that sets ElriVioPresenter.subjectRepository from its provider. This
 * must happen before fetchSubject runs, since fetchSubject calls that repository.
 */
package app.elrivio;

import app.repository.MatterRepository;

public final class ElriVioPresenterInjector implements dagger.MembersInjector<ElriVioPresenter> {
  public static void injectRepository(ElriVioPresenter instance, MatterRepository repository) {
    instance.subjectRepository = repository;
  }

  private final javax.inject.Provider<MatterRepository> repositoryProvider;

  public ElriVioPresenterInjector(javax.inject.Provider<MatterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ElriVioPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
