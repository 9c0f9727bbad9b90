/*
 * Lens request handler whose inputs feed a serialized relay and whose outputs come from
 * outputsLazy, built from a DelegatingTask given the handler and two boolean flag streams.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class OutputsHolder2 implements LensRequestHandler {
    public final LensRepository dependencies;
    public final Relay<ScopedBase> stateSubject;
    public final ValueHolder4 outputsLazy;

    public OutputsHolder2(LensRepository lensRepository, Observable<Boolean> firstFlag, Observable<Boolean> secondFlag) {
        this.dependencies = lensRepository;
        this.stateSubject = new Relay<ScopedBase>().serialized();
        this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new DelegatingTask(this, firstFlag, secondFlag));
    }

    @Override
    public ValueConsumer<ScopedBase> getInputs() {
        // Each call wraps the same relay in a new consumer, so every input reaches stateSubject.
        return new SwitchingConsumer2(this.stateSubject, 19);
    }

    @Override
    public Observable<BaseAccessor> getOutputs() {
        // checkNotNull throws if outputsLazy yields null, before the unchecked cast to an
        // observable.
        Object obj = this.outputsLazy.getValue();
        Intrinsics.checkNotNull(obj, "<get-outputs>(...)");
        return (Observable<BaseAccessor>) obj;
    }

}
