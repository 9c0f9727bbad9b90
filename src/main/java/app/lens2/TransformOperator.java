package app.lens2;

import app.camera.ui.ActionMapper;
import common.ReactiveUtilsKt;
import app.lens2.dn0;
import app.lens2.hp2;
import app.lens2.k42;
import app.lens2.xh2;
import operators.ValueOperatorAdapter;

public final class TransformOperator implements CarouselTransformer<AbstractValueMapper, AbstractValueMapper> {
    // Selects which of the transformations below this instance applies.
    public final int kind;
    public final NotificationListener source;

    public TransformOperator(NotificationListener notificationListener, int i) {
        this.kind = i;
        if (i != 1) {
            if (i == 2) {
                this.source = notificationListener;
            } else {
                this.source = notificationListener;
            }
        } else {
            this.source = notificationListener;
        }
    }

    public hp2 transformUpstream(hp2 observable) {
        switch (this.kind) {
            case 0: {
                k42.j(observable, "upstream");
                WellKnownOperator operator = WellKnownOperator.INSTANCE;
                ActionMapper actionMapper = new ActionMapper(this);
                ValueOperatorAdapter adapter = new ValueOperatorAdapter(operator);
                return new OperatorStream<>(observable, adapter, actionMapper).h(1L);
            }
            default: {
                k42.j(observable, "upstream");
                hp2 shared = observable.g(1).E0();
                return shared.Z(shared.O(ShownState6.class).M(1L).x0(new CallbackAdapter(this)));
            }
        }
    }

    @Override
    public Subscribable2 apply(hp2 observable) {
        switch (this.kind) {
            case 0:
                return transformUpstream(observable);
            case 1:
                return transformUpstream(observable);
            default: {
                k42.j(observable, "upstream");
                hp2 shared = observable.u0().E0();
                hp2 mapped = shared.e0(LensOperator.MODEL_MAPPER).s(MultiFunction3.defaultResultMapper);
                DispatchConsumer2 consumer = new DispatchConsumer2(this);
                ValueConsumer<Object> emptyConsumer = xh2.d;
                dn0 emptyAction = xh2.c;
                return hp2.B(shared, ReactiveUtilsKt.castToType(mapped.u(consumer, emptyConsumer, emptyAction, emptyAction)));
            }
        }
    }
}
