// Missing from the first commit; needed by DefaultLensesComponent, whose prioritized lens loader takes
// its lenses from the main repository ordered by the live download priority stream
// (getPrioritizedLensLoader: new PrioritizedLensSource(repository, priority, 0)). That is the tree's
// MappedSource of kind 0, the kind the caller's int picks: a lens repository over a source
// repository and a secondary stream whose kind-0 query switches the source's lenses over that stream
// (nothing else makes a kind-0 MappedSource; LensComponent makes kind 1, the enabled-lens filter).
// MappedSource is final, so this holds one and answers queries through it. Kind 0's query case is
// still in MappedSourceCases (it needs Flowable.switchMap and Mapper4's kind 19, found nowhere) and
// must come back to MappedSource.java before the caller does.
package app.lens2;

import java.util.List;

/** The main repository's lenses in the order the download priority stream gives. */
public final class PrioritizedLensSource implements LensRepository {
    public final MappedSource source;

    /** The priority stream is taken as any source of priorities (s0 keeps it as it is when it is an Observable). */
    public PrioritizedLensSource(LensRepository repository, Subscribable2<DownloadPriority> priority, int kind) {
        source = new MappedSource(repository, Observable.s0(priority), kind);
    }

    @Override
    public Flowable<List<Lens2>> query(CacheBase criteria) {
        return source.query(criteria);
    }
}
