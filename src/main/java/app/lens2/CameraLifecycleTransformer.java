package app.lens2;

import predicates.StatePredicate;

public final class CameraLifecycleTransformer implements CarouselTransformer<AbstractValueMapper, AbstractValueMapper> {
    public final int kind;
    public final Object delayer;
    public final Object source;
    public final hp2<LensBaseState> upstreamStream;

    public CameraLifecycleTransformer(TaskSource source, hp2 cameraLifecycle) {
        this.kind = 0;
        k42.j(cameraLifecycle, "cameraLifecycle");
        this.source = source;
        this.upstreamStream = cameraLifecycle;
        this.delayer = cameraLifecycle.z(new StatePredicate(5)).r0(new TypeMatcher<>(AbstractHolder12.class, 0));
    }

    @Override // app.lens2.CarouselTransformer
    public Subscribable2 apply(hp2 upstream) {
        switch (this.kind) {
            case 0:
                k42.j(upstream, "upstream");
                CombineLatestFactory combineLatestFactory = CombineLatestFactory.instance;
                return hp2.C(upstream, (hp2) this.delayer, new MultiTypeDelegate(this)).c0();
            default:
                k42.j(upstream, "upstream");
                return upstream.x0(new FlowLambda(this));
        }
    }

    public CameraLifecycleTransformer(Marker17 source, hp2 upstreamStream, NotificationListener delayer) {
        this.kind = 1;
        this.source = source;
        this.upstreamStream = upstreamStream;
        this.delayer = delayer;
    }
}
