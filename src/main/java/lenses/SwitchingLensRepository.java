// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createMainLensRepository, which
// makes it over an ObservedGroupsRepositorySource when the carousel controller's group ids provider is not
// the default one (the other branch reads the ids once and keeps that group repository).
package lenses;

import app.lens2.CacheBase;
import app.lens2.Flowable;
import app.lens2.Lens2;
import app.lens2.LensQueryFunction;
import app.lens2.LensRepository;
import app.lens2.Observable;
import app.lens2.ObservableSourceWrapper;
import app.lens2.OperatorPublisher;
import app.lens2.SchedulerProvider2;
import app.lens2.Source;

import java.util.List;

/**
 * The lens repository that asks its source for the repository to query anew for each query, on the
 * schedulers' scheduler, and answers with that repository's lenses: a query made after the source's
 * answer changed (the carousel's group ids) switches to the new repository. As the lazily made
 * repository (LensRepositoryProvider) does, the query is the repository's own query flat-mapped from
 * the single repository (LensQueryFunction's case 2).
 */
public final class SwitchingLensRepository implements LensRepository {
    public final Observable<LensRepository> repositories;

    @SuppressWarnings("unchecked")
    public SwitchingLensRepository(SchedulerProvider2 schedulers, Source<?> repositorySource) {
        this.repositories = new ObservableSourceWrapper<LensRepository>(repositorySource)
            .subscribeOn(schedulers.getScheduler());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Flowable<List<Lens2>> query(CacheBase criteria) {
        return new OperatorPublisher<>(this.repositories, new LensQueryFunction(criteria, 2));
    }
}
