package app.lens2;

import java.util.concurrent.TimeUnit;

import app.lens2.Observable;
import app.lens2.Relay;
import common.ReactiveUtilsKt;
import app.camera.zoom.CaseDispatcher;

public final class ProviderSupplier2 extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final ProcessorPipeline owner;

    public ProviderSupplier2(ProcessorPipeline provider, int n) {
        super(0);
        this.kind = n;
        this.owner = provider;
    }

    @Override
    public Object getValue2() {
        // kind picks what is built: 0 and 1 have their own cases, and every other value falls to
        // default.
        switch (this.kind) {
            case 0: {
                Relay<BaseOptions5> relay = this.owner.subject;
                return new SwitchingConsumer2(relay, 15);
            }
            case 1: {
                Observable observable = this.owner.subject;
                Observable observable2 = observable.O(TriggerEvent.class).G(SubjectTransformer.INSTANCE);
                // Case 1 merges owner.outputs with a stream derived from the subject and
                // TriggerEvent.
                Observable observable3 = Observable.B(this.owner.outputs,
                    ReactiveUtilsKt.castToType(observable2));
                ProcessorPipeline provider = this.owner;
                return observable3.x0(new CaseDispatcher(observable, provider, observable2)).u0().E0();
            }
            default: {
                ProcessorPipeline provider = this.owner;
                // The default case passes one second and the owner's scheduler to durations.d0.
                return provider.durations.d0(1L, TimeUnit.SECONDS, provider.schedulers.scheduler());
            }
        }
    }
}
