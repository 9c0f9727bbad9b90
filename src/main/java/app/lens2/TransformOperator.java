/*
 * Transforms a stream in a way chosen by kind. apply sends kinds 0 and 1 to transformUpstream.
 * There, kind 0 wraps upstream in an OperatorStream built from WellKnownOperator and an
 * ActionMapper on this instance, and every other kind derives a stream using ShownState6 and a
 * CallbackAdapter on this instance. For any other kind, apply maps a shared upstream with
 * LensOperator.MODEL_MAPPER and attaches an OutputsConsumer on this instance. It then passes that
 * result and the shared stream to Observable.B.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ui.ActionMapper;
import common.ReactiveUtilsKt;
import app.lens2.Observable;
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

    public Observable transformUpstream(Observable observable) {
        switch (this.kind) {
            case 0: {
                // A null upstream throws before any operator is built.
                Intrinsics.checkNotNullParameter(observable, "upstream");
                WellKnownOperator operator = WellKnownOperator.INSTANCE;
                ActionMapper actionMapper = new ActionMapper(this);
                ValueOperatorAdapter adapter = new ValueOperatorAdapter(operator);
                return new OperatorStream<>(observable, adapter, actionMapper).h(1L);
            }
            default: {
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Observable shared = observable.g(1).E0();
                return shared.Z(shared.O(ShownState6.class).M(1L).x0(new CallbackAdapter(this)));
            }
        }
    }

    @Override
    public Subscribable2 apply(Observable observable) {
        switch (this.kind) {
            // Kinds 0 and 1 share transformUpstream, which tells them apart again by kind.
            case 0:
                return transformUpstream(observable);
            case 1:
                return transformUpstream(observable);
            default: {
                // Each branch null-checks upstream before building anything.
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Observable shared = observable.u0().E0();
                Observable mapped = shared.e0(LensOperator.MODEL_MAPPER).s(MultiFunction3.defaultResultMapper);
                OutputsConsumer consumer = new OutputsConsumer(this);
                ValueConsumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
                Action emptyAction = Functions.EMPTY_ACTION;
                return Observable.B(shared, ReactiveUtilsKt.castToType(mapped.u(consumer, emptyConsumer, emptyAction, emptyAction)));
            }
        }
    }
}
