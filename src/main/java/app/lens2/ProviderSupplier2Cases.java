package app.lens2;

// Moved out of ProviderSupplier2.java (stays on build/excluded.txt): getValue2's kind 1 and its
// default, with their lines. Kind 1 needs TriggerEvent and a CaseDispatcher kind taking
// (Observable, ProcessorPipeline, Observable); the default reads ProcessorPipeline.durations and its
// d0(long, TimeUnit, Scheduler): all found nowhere in the tree. The original class header is kept
// below as it was.

import java.util.concurrent.TimeUnit;

import app.lens2.Observable;
import app.lens2.Relay;
import common.ReactiveUtilsKt;
import app.camera.zoom.CaseDispatcher;

public final class ProviderSupplier2 extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final ProcessorPipeline owner;

    @Override
    public Object getValue2() {
        switch (this.kind) {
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
