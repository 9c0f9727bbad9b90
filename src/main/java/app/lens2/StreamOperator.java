package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StreamOperator implements TooltipPipeline<AbstractRequestBinding, AbstractRequestBinding> {

    public final int variant;
    public final Object source;     // MarkerType, Observable, or Observable
    public final Object argument;   // SchedulerProvider2, StreamPredicate, or Disposable2

    public StreamOperator(MarkerType lensLocker, SchedulerProvider2 schedulerProvider2) {
        this.variant = 0;
        Intrinsics.checkNotNullParameter(lensLocker, "lensLocker");
        this.source = lensLocker;
        this.argument = schedulerProvider2;
    }

    public StreamOperator(Observable itemSource, SchedulerProvider2 schedulerProvider2) {
        this.variant = 2;
        this.source = itemSource;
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
            case 2: {
                Intrinsics.checkNotNullParameter((Object) upstream, "upstream");
                Observable itemSource = (Observable) this.source;
                ScheduledUpstream scheduledUpstream = new ScheduledUpstream(upstream, (SchedulerProvider2) this.argument);
                Objects.requireNonNull(itemSource);
                return new SourcedStream<>(itemSource, scheduledUpstream);
            }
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
