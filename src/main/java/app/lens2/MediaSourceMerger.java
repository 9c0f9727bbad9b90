/*
 * Answers a lens query by merging the answers of several repositories in one of two ways. In
 * sequential mode with an id query, the repositories are chained in iteration order. Lists are
 * filtered, and the first list to pass ends the stream. In every other case each repository's
 * answer goes through a per-source timer built from the timeout and unit on the lenses scheduler.
 * The per-source streams are then handed together to a combiner.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import app.lens2.Scheduler;

public final class MediaSourceMerger implements LensRepository {

    public final Collection<LensRepository> sources;
    public final SchedulerProvider2 schedulers;
    public final long timeout;
    public final TimeUnit unit;
    public final boolean sequential;

    public MediaSourceMerger(Collection<? extends LensRepository> sources, SchedulerProvider2 schedulers, long timeout, TimeUnit unit, boolean sequential) {
        this.sources = (Collection<LensRepository>) sources;
        this.schedulers = schedulers;
        this.timeout = timeout;
        this.unit = unit;
        this.sequential = sequential;
    }

    @Override
    public Flowable<List<Lens2>> query(final CacheBase criteria) {
        if (this.sequential && criteria instanceof QueryCriteriaById) {
            // All repositories are queried up front, in iteration order, into a list presized to
            // their count.
            final ArrayList flowables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sources, 10));
            for (LensRepository repository : this.sources) {
                flowables.add(repository.query(criteria));
            }
            final Iterator fi = flowables.iterator();
            Flowable lensesFlowable;
            if (fi.hasNext()) {
                lensesFlowable = Flowable.fromPublisher((Subscribable) fi.next());
                Intrinsics.checkNotNullExpressionValue(lensesFlowable, "fromPublisher(iterator.next())");
                // With a single repository its flowable is used as is, without the prefetch and
                // sharing step.
                if (fi.hasNext()) {
                    // chain the sources one after another, each shared with a prefetch of one
                    lensesFlowable = lensesFlowable.p(1).toSharedStream();
                    Flowable resPrev = lensesFlowable;
                    while (fi.hasNext()) {
                        final Flowable current = Flowable.fromPublisher((Subscribable) fi.next()).p(1).toSharedStream();
                        // Each later source is joined to the link before it through an
                        // OperatorPublisher, and each new link is merged into the growing result.
                        final OperatorPublisher next = new OperatorPublisher(current, resPrev);
                        lensesFlowable = lensesFlowable.mergeWith(next);
                        resPrev = next;
                    }
                }
            } else {
                // With no repositories the result is the empty instance, so the filter and take
                // below complete without a value.
                int bufferSize = Flowable.u;
                lensesFlowable = EmptyCallable.EMPTY_INSTANCE;
            }
            // Lists rejected by the filter are dropped, and take(1) ends the stream after the
            // first that passes.
            return lensesFlowable.filter(LensFunction.NOT_EMPTY_LIST).take(1L);
        }

        final ArrayList flowables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sources, 10));
        for (LensRepository repository : this.sources) {
            // Repeats in a row, compared by identity key, are dropped, and the shared stream is
            // used twice below.
            final Flowable rawMerger = repository.query(criteria).distinctUntilChanged(Functions.IDENTITY).share();
            final long timeout = this.timeout;
            final TimeUnit unit = this.unit;
            final Scheduler scheduler = this.schedulers.getLensesScheduler();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // a timer on the lenses scheduler, raced against the source and followed by it
            final Flowable reference = new TimerFlowable(Math.max(0L, timeout), unit, scheduler).map(ConverterRegistry.TO_LONG);
            flowables.add(new MultiModeSource(reference, rawMerger, 1).mergeWith(rawMerger));
        }

        // combine the results of all the sources
        final LensOperator combiner = LensOperator.COLLECTED_MAPPER;
        final int bufferSize = Flowable.u;
        Preconditions.requirePositive(bufferSize, "bufferSize");
        // Passes every per-source flowable, the collecting mapper and the checked buffer size to
        // CombineLatestArray.
        return new CombineLatestArray<>(flowables, combiner, bufferSize, false);
    }
}
