package app.lens2;

// Moved out of StreamOperator.java (stays on build/excluded.txt): variants 0, 1 and 3 with their
// constructors and their branches of apply. Each needs a class found nowhere (k4.UpstreamFunctions,
// app.camera.zoom.LockedUpstreamFunction, androidx.appcompat.widget.m_2, StreamPredicate, UpstreamDisposer).
// Variant 3's lines followed apply's switch (the branch for any variant without a case).
// c5.m_2 (written) is GateTransformer's combiner, not androidx.appcompat.widget.m_2.
// The original class header is kept below as it was.
import kotlin.jvm.internal.Intrinsics;

public final class StreamOperator implements TooltipPipeline<AbstractRequestBinding, AbstractRequestBinding> {

    public StreamOperator(MarkerType lensLocker, SchedulerProvider2 schedulerProvider2) {
        this.variant = 0;
        Intrinsics.checkNotNullParameter(lensLocker, "lensLocker");
        this.source = lensLocker;
        this.argument = schedulerProvider2;
    }

    @Override
    public Subscribable2 apply(Observable upstream) {
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                Observable shared = upstream.g(1).E0();
                Observable selected = shared.x0(k4.UpstreamFunctions.SWITCH_MAPPER).c0();
                return shared.r0(new app.camera.zoom.LockedUpstreamFunction(this, selected));
            }
            case 1:
                Intrinsics.checkNotNullParameter((Object) upstream, "upstream");
                return ((Observable) this.source).x0(new androidx.appcompat.widget.m_2(upstream, (StreamPredicate) this.argument));
        }
        Intrinsics.checkNotNullParameter((Object) upstream, "upstream");
        return ((Observable) this.source).x0(new UpstreamDisposer<>(upstream, (Disposable2) this.argument));
    }

    public StreamOperator(Observable item, StreamPredicate predicate) {
        this.variant = 1;
        this.source = item;
        this.argument = predicate;
    }

    public StreamOperator(Observable item, Disposable2 compositeDisposable) {
        this.variant = 3;
        this.source = item;
        this.argument = compositeDisposable;
    }
}
