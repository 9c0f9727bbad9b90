package app.lens2;

import java.util.Objects;

public final class StreamOperator implements TooltipPipeline<AbstractRequestBinding, AbstractRequestBinding> {

    public final int variant;
    public final Object source;     // MarkerType, ItemSource, or hp2
    public final Object argument;   // SchedulerProvider2, StreamPredicate, or Disposable2

    public StreamOperator(MarkerType lensLocker, SchedulerProvider2 schedulerProvider2) {
        this.variant = 0;
        k42.j(lensLocker, "lensLocker");
        this.source = lensLocker;
        this.argument = schedulerProvider2;
    }

    public StreamOperator(ItemSource itemSource, SchedulerProvider2 schedulerProvider2) {
        this.variant = 2;
        this.source = itemSource;
        this.argument = schedulerProvider2;
    }

    @Override
    public Subscribable2 apply(hp2 upstream) {
        switch (this.variant) {
            case 0: {
                k42.j(upstream, "upstream");
                hp2 shared = upstream.g(1).E0();
                hp2 selected = shared.x0(k4.UpstreamFunctions.SWITCH_MAPPER).c0();
                return shared.r0(new app.camera.zoom.LockedUpstreamFunction(this, selected));
            }
            case 1:
                k42.j((Object) upstream, "upstream");
                return ((hp2) this.source).x0(new androidx.appcompat.widget.m_2(upstream, (StreamPredicate) this.argument));
            case 2: {
                k42.j((Object) upstream, "upstream");
                ItemSource itemSource = (ItemSource) this.source;
                ScheduledUpstream scheduledUpstream = new ScheduledUpstream(upstream, (SchedulerProvider2) this.argument);
                Objects.requireNonNull(itemSource);
                return new SourcedStream<>(itemSource, scheduledUpstream);
            }
        }
        k42.j((Object) upstream, "upstream");
        return ((hp2) this.source).x0(new UpstreamDisposer<>(upstream, (Disposable2) this.argument));
    }

    public StreamOperator(hp2 item, StreamPredicate predicate) {
        this.variant = 1;
        this.source = item;
        this.argument = predicate;
    }

    public StreamOperator(hp2 item, Disposable2 compositeDisposable) {
        this.variant = 3;
        this.source = item;
        this.argument = compositeDisposable;
    }
}
