package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import app.lens2.au1;
import app.lens2.b80;
import app.lens2.bf0;
import app.lens2.du3;
import app.lens2.ht0;
import app.lens2.kr2;
import app.lens2.nd0;
import app.lens2.ux2;
import app.lens2.Scheduler;
import app.lens2.wu1;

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
    public nd0<List<Lens2>> query(final CacheBase criteria) {
        if (this.sequential && criteria instanceof QueryCriteriaById) {
            final ArrayList flowables = new ArrayList<>(ht0.M(this.sources, 10));
            for (LensRepository repository : this.sources) {
                flowables.add(repository.query(criteria));
            }
            final Iterator fi = flowables.iterator();
            nd0 lensesFlowable;
            if (fi.hasNext()) {
                lensesFlowable = nd0.k((wu1) fi.next());
                Intrinsics.checkNotNullExpressionValue(lensesFlowable, "fromPublisher(iterator.next())");
                if (fi.hasNext()) {
                    // chain the sources one after another, each shared with a prefetch of one
                    lensesFlowable = lensesFlowable.p(1).B();
                    nd0 resPrev = lensesFlowable;
                    while (fi.hasNext()) {
                        final nd0 current = nd0.k((wu1) fi.next()).p(1).B();
                        final bf0 next = new bf0<>(current, resPrev);
                        lensesFlowable = lensesFlowable.s(next);
                        resPrev = next;
                    }
                }
            } else {
                int bufferSize = nd0.u;
                lensesFlowable = du3.v;
            }
            return lensesFlowable.n(Filter2.ITEMS_ONLY).h(1L);
        }

        final ArrayList flowables = new ArrayList<>(ht0.M(this.sources, 10));
        for (LensRepository repository : this.sources) {
            final nd0 rawMerger = repository.query(criteria).r(ListExtractors.IDENTITY).u();
            final long timeout = this.timeout;
            final TimeUnit unit = this.unit;
            final Scheduler scheduler = this.schedulers.getLensesScheduler();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            // a timer on the lenses scheduler, raced against the source and followed by it
            final nd0 reference = new kr2(Math.max(0L, timeout), unit, scheduler).w(ConverterRegistry.TO_LONG);
            flowables.add(new b80(reference, rawMerger, 1).s(rawMerger));
        }

        // combine the results of all the sources
        final LensOperator combiner = LensOperator.COLLECTED_MAPPER;
        final int bufferSize = nd0.u;
        ux2.a(bufferSize, "bufferSize");
        return new au1<>(flowables, combiner, bufferSize, false);
    }
}
