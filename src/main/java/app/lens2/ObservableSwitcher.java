/*
 * Zero-argument supplier whose value depends on kind: kind 0 yields a SwitchingConsumer2 over the
 * owner's pending relay, and every other kind builds an Observable from the owner's streams
 * through createStream. Kind 1 derives its stream from upstream using
 * FunctionSelector.LENS_AND_SNAP_STREAMS. Other kinds pass pending events, upstream events and the
 * shared upstream along together, then apply the owner's mapper.
 */
package app.lens2;

import common.ReactiveUtilsKt;

public final class ObservableSwitcher extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final LensOutputStream owner;

    public ObservableSwitcher(LensOutputStream lensOutputStream, int kind) {
        super(0);
        this.kind = kind;
        this.owner = lensOutputStream;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                Relay<AbstractConfig> relay = this.owner.pending;
                return new SwitchingConsumer2(relay, 22);
            case 1:
                return createStream();
            default:
                return createStream();
        }
    }

    public Observable createStream() {
        switch (this.kind) {
            case 1:
                return this.owner.upstream.x0(FunctionSelector.LENS_AND_SNAP_STREAMS).g(1).E0();
            default:
                LensOutputStream lensOutputStream = this.owner;
                Observable pendingStream = lensOutputStream.pending.x0(new CompositeTransform(lensOutputStream, 0));
                ResultConsumer3 resultConsumer3 = new ResultConsumer3(lensOutputStream, 0);
                // Only ResultConsumer3 carries behaviour in each u call; the other three slots get
                // the empty consumer and the empty action.
                ValueConsumer<Object> valueConsumer = Functions.EMPTY_CONSUMER;
                Action action = Functions.EMPTY_ACTION;
                Observable pendingEvents = pendingStream.u(resultConsumer3, valueConsumer, action, action);
                // With useFallback set, NeverObservable.NEVER replaces upstream, so that branch
                // emits nothing and never completes.
                Observable upstreamSource = lensOutputStream.useFallback ? NeverObservable.NEVER : lensOutputStream.upstream.x0(new CompositeTransform(lensOutputStream, 1));
                Observable upstreamEvents = upstreamSource.x0(new CompositeTransform(lensOutputStream, 2));
                return Observable.D(pendingEvents, upstreamEvents.u(new ResultConsumer3(lensOutputStream, 1), valueConsumer, action, action), ReactiveUtilsKt.castToType((Observable) lensOutputStream.sharedUpstream.getValue())).G(lensOutputStream.mapper).c0().u0().E0();
        }
    }
}
