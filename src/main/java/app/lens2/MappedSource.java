/*
 * Repository that wraps another repository and merges its lens lists with a second stream. query
 * takes the wrapped source's lens flowable and the secondary observable converted to a flowable,
 * then combines them in CombineLatestArray through a zipper built from DefaultExecutorFactory(15).
 * Each combined result is passed through OperatorMapper.FILTER_ENABLED_LENSES before it reaches
 * the caller.
 */
package app.lens2;

import app.executor.DefaultExecutorFactory;

import java.util.List;

public final class MappedSource implements LensRepository {

    final public LensRepository source;
    final public Observable secondary;
    final public int kind;

    public MappedSource(LensRepository source, Observable secondary, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.source = source;
            this.secondary = secondary;
            return;
        }
        this.source = source;
        this.secondary = secondary;
    }

    @Override
    public Flowable query(CacheBase upstream) {
        switch (this.kind) {
            default: {
                final Flowable<List<Lens2>> lensesFlowable = (Flowable<List<Lens2>>) this.source.query(upstream);
                final Flowable<? extends List<? extends Long>> secondary = this.secondary.toFlowable(1);

                final PairConstructorReference pairConstructorReference = PairConstructorReference.INSTANCE;
                final DefaultExecutorFactory function2 = new DefaultExecutorFactory(15);
                final int bufferSize = Flowable.BUFFER_SIZE;
                final MediaRecorderOutput zipper = new MediaRecorderOutput<>(function2);
                final Subscribable[] arrayOfSources = {lensesFlowable, secondary};
                // The buffer size must be positive before it is handed to CombineLatestArray.
                Preconditions.requirePositive(bufferSize, "bufferSize");
                final CombineLatestArray flowable = new CombineLatestArray<>(arrayOfSources, zipper, bufferSize, false);
                return flowable
                   .map(OperatorMapper.FILTER_ENABLED_LENSES);
            }
        }
    }
}
