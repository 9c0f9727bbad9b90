/*
 * Stream transformer whose behaviour depends on which constructor built it, recorded in kind. Kind
 * 0 derives a second stream from the camera lifecycle, and apply joins it with the upstream
 * through Observable.C and a MultiTypeDelegate bound to this object. Kind 1 stores a
 * NotificationListener and passes the upstream through x0 with a FlowLambda bound to this object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import predicates.StatePredicate;

public final class CameraLifecycleTransformer implements CarouselTransformer<AbstractValueMapper, AbstractValueMapper> {
    public final int kind;
    public final Object delayer;
    public final Object source;
    public final Observable<LensBaseState> upstreamStream;

    public CameraLifecycleTransformer(TaskSource source, Observable cameraLifecycle) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        this.source = source;
        this.upstreamStream = cameraLifecycle;
        // Built once here, so every apply call on this instance shares the same derived lifecycle
        // stream.
        this.delayer = cameraLifecycle.z(new StatePredicate(5)).r0(new TypeMatcher<>(AbstractHolder12.class, 0));
    }

    @Override // app.lens2.CarouselTransformer
    public Subscribable2 apply(Observable upstream) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                CombineLatestFactory combineLatestFactory = CombineLatestFactory.instance;
                return Observable.C(upstream, (Observable) this.delayer, new MultiTypeDelegate(this)).c0();
            // Any kind other than 0 takes this branch.
            default:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return upstream.x0(new FlowLambda(this));
        }
    }

    public CameraLifecycleTransformer(Marker17 source, Observable upstreamStream, NotificationListener delayer) {
        this.kind = 1;
        this.source = source;
        this.upstreamStream = upstreamStream;
        this.delayer = delayer;
    }
}
