/*
 * Maps values for an ActivationTracker in one of two ways chosen by sourceIndex. Index 0 takes an
 * activation action and combines three streams for that lens. Any other index pairs a Boolean with
 * the tracker clock's current milliseconds.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.activation.ActivationStep;
import app.lens2.Observable;

public final class ActivationStreamMapper implements IoFunction {
    public final int sourceIndex;
    public final ActivationTracker source;

    public ActivationStreamMapper(ActivationTracker tracker, int sourceIndex) {
        this.sourceIndex = sourceIndex;
        this.source = tracker;
    }

    @Override
    public final Object apply2(Object obj) {
        // Only 0 selects the action branch; every other value, such as 1 or -1, falls to default
        // and expects a Boolean.
        switch (this.sourceIndex) {
            case 0:
                ActivationTracker tracker = this.source;
                LensTag2 lensTag2 = (LensTag2) obj;
                Intrinsics.checkNotNullParameter(tracker, "");
                Intrinsics.checkNotNullParameter(lensTag2, "activationAction");

                // The clock is read once, before the activation step is built, and passed into it.
                final long timeout = tracker.clock.now(TimeUnit.MILLISECONDS);
                final Observable activations = tracker.actions.x0(new ActivationStep(tracker, lensTag2, timeout)).M(1L).g(1).E0();
                Observable lensState = com.belrorix.camerakit.internal.CameraKitUtils.observeLensById(tracker.lensRepository, lensTag2.lensId);
                CallbackDispatcher dispatcher = new CallbackDispatcher(tracker, activations);

                final ObservableAdapter2 observableAdapter2 = new ObservableAdapter2<>(lensState, dispatcher);
                CombineLatestFactory combineLatestFactory = CombineLatestFactory.instance;
                final Observable lensIds = Observable.h0(lensTag2.lensId);
                Objects.requireNonNull(combineLatestFactory);

                // The lens id from Observable.h0, the activation stream and the adapted lens state
                // go to Observable.y through MultiTypeDelegate with TripleFactory and the default
                // buffer size.
                return Observable.y(new MultiTypeDelegate(TripleFactory.INSTANCE), false, Defaults.BUFFER_SIZE, lensIds, activations, observableAdapter2);
            default:
                ActivationTracker tracker2 = this.source;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tracker2, "");
                Intrinsics.checkNotNullParameter(bool, "");

                // Example: true at clock reading 1500 ms yields Pair(true, 1500).
                Long aLong = tracker2.clock.now(TimeUnit.MILLISECONDS);
                return new kotlin.Pair<>(bool, aLong);
        }
    }
}
