package app.lens2;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Bundle2's function for one lens core (MultiplexedCallback kind 22 calls it for EmptyStub): the
 * touch view model the core's lens events allow. The turned-on lenses that support touch are
 * gathered (a lens leaves the set when it is turned off, as MultiFunction3's touchSupportedReducer
 * does), starting from none; ConditionalMapper makes each set into an InteractiveState, or NullRecord
 * while the set is empty. consumeTouches is handed on to the touch handler.
 */
public final class TouchSupportFunction implements IoFunction<LensCore2, Subscribable2<ViewModelBase>>, Combiner<Set<TurnedOnState>, AbstractComponent, Set<TurnedOnState>> {
    public final boolean consumeTouches;

    public TouchSupportFunction(boolean consumeTouches) {
        this.consumeTouches = consumeTouches;
    }

    @Override
    public Subscribable2<ViewModelBase> apply2(LensCore2 lensCore) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        ServiceProvider2 serviceProvider = (ServiceProvider2) lensCore;
        Set<TurnedOnState> none = SetsKt.emptySet();
        Observable<Set<TurnedOnState>> touchSupportedTurnOn = new ScanObservable<>(lensCore.getConfig().getEvents(), none, this);
        return touchSupportedTurnOn.map(new ConditionalMapper(serviceProvider, this.consumeTouches));
    }

    @Override
    public Set<TurnedOnState> combine(Set<TurnedOnState> touchSupportedTurnOn, AbstractComponent event) {
        Intrinsics.checkNotNullParameter(touchSupportedTurnOn, "touchSupportedTurnOn");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof TurnedOnState && ((TurnedOnState) event).filterInfo.supportsTouch) {
            return SetsKt.plus(touchSupportedTurnOn, (TurnedOnState) event);
        }
        if (event instanceof TurnedOffState) {
            LensId turnedOff = ((TurnedOffState) event).actionId;
            Set<TurnedOnState> remaining = new LinkedHashSet<>();
            for (TurnedOnState turnedOn : touchSupportedTurnOn) {
                if (!Intrinsics.areEqual(turnedOn.actionId, turnedOff)) {
                    remaining.add(turnedOn);
                }
            }
            return remaining;
        }
        return touchSupportedTurnOn;
    }
}
