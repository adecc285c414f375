package app.elrivio;

import app.repository.MatterRepository;

public final class ElriVioPresenterInjector implements dagger.MembersInjector<ElriVioPresenter> {
  /**
   * Runs after construction; fetchSubject needs subjectRepository set.
   */
  public static void injectRepository(ElriVioPresenter instance, MatterRepository repository) {
    instance.subjectRepository = repository;
  }
}
