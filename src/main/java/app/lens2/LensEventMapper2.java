/*
 * Function object with three behaviours chosen by the integer given at construction, all sharing
 * one lenses processor. Variant 0 takes a lens core and passes three event streams from its config
 * to Observable.D. Initiated events and first-frame-ready events are each flat-mapped through a
 * new instance of this class with variant 1 or 2, and lifecycle events are mapped with a fixed
 * mapper. Variants 1 and 2 look up the lens matching the event's action id in the processor's main
 * repository and adapt that stream with different mappers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensEventMapper2 implements IoFunction {
    // selects which of the three functions apply2 performs
    public final int variant;
    public final LensesProcessorImpl owner;

    public LensEventMapper2(LensesProcessorImpl lensesProcessorImpl, int i) {
        this.variant = i;
        this.owner = lensesProcessorImpl;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.variant) {
            case 0:
                LensesProcessorImpl lensesProcessorImpl = this.owner;
                ServiceProvider2 serviceProvider2 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(lensesProcessorImpl, "");
                Intrinsics.checkNotNullParameter(serviceProvider2, "lensCore");
                // Each nested mapper reuses this owner, so the lookups in variants 1 and 2 read
                // the same main repository.
                return Observable.D(serviceProvider2.getConfig().events().ofType(InitiatedState.class).flatMap(new LensEventMapper2(lensesProcessorImpl, 1)), serviceProvider2.getConfig().events().ofType(FirstFrameReadyEvent.class).flatMap(new LensEventMapper2(lensesProcessorImpl, 2)), serviceProvider2.getConfig().events().ofType(NoneLifecycle.class).map(MultiFunction3.processorMapper));
            case 1:
                LensesProcessorImpl lensesProcessorImpl2 = this.owner;
                InitiatedState initiatedState = (InitiatedState) obj;
                Intrinsics.checkNotNullParameter(lensesProcessorImpl2, "");
                Intrinsics.checkNotNullParameter(initiatedState, "initiated");
                // The action id is reached through the ActionBase2 cast, so an initiated event
                // that is not an ActionBase2 throws ClassCastException here.
                return new ObservableAdapter2<>(com.belrorix.camerakit.internal.CameraKitUtils.observeLensById(lensesProcessorImpl2.mainLensRepository, ((ActionBase2) initiatedState).actionId), MultiFunctionMapper.KIND_9);
            // Every value other than 0 and 1 lands here; the factory branch above only ever
            // creates 2 for first-frame events.
            default:
                LensesProcessorImpl lensesProcessorImpl3 = this.owner;
                FirstFrameReadyEvent firstFrameReadyEvent = (FirstFrameReadyEvent) obj;
                Intrinsics.checkNotNullParameter(lensesProcessorImpl3, "");
                Intrinsics.checkNotNullParameter(firstFrameReadyEvent, "firstFrameReady");
                return new ObservableAdapter2<>(com.belrorix.camerakit.internal.CameraKitUtils.observeLensById(lensesProcessorImpl3.mainLensRepository, ((ActionBase2) firstFrameReadyEvent).actionId), ValueMapper2.LENS_WRAPPER_MAPPER);
        }
    }
}
