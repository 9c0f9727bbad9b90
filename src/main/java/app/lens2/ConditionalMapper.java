/*
 * One IoFunction class whose apply2 chooses among three mappings by mode. Each mapping reads
 * source as a different type. Mode 0 maps a Boolean to a tooltip bottom-margin consumer attached
 * to the upstream Observable. Mode 1 maps a Boolean to a tracker state result. Any other mode maps
 * a Set to an InteractiveState, or to NullRecord when the set is empty. The two-argument
 * constructor fixes mode 2, so source's real type must match whatever mode the caller chooses.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;

import java.util.Set;

public final class ConditionalMapper implements IoFunction {
    public final int mode;

    public final boolean flag;
    public final Object source;

    @Override
    public final Object apply2(Object object) {
        switch (mode) {
            case 0:
                return mapTooltipMargin((Boolean) object);
            case 1:
                return mapTrackerActivation(object);
            default:
                // Any mode other than 0 or 1 lands here and casts source to ServiceProvider2, so
                // an Observable source with such a mode throws ClassCastException.
                return mapTouchSupport(object);

        }
    }

    private final Object mapTooltipMargin(Boolean bool) {

        Observable observable = (Observable) source;
        Intrinsics.checkNotNullParameter(observable, "$upstream");
        Intrinsics.checkNotNullParameter(bool, "ngsEnabled");
        // The margin is chosen from the Boolean and flag. True with flag gives the ngs reply
        // margin, true without flag gives the ngs arbar margin, and false gives the plain bottom
        // margin whatever flag is.
        FilteringConsumer filteringConsumer = new FilteringConsumer(new BottomMarginConfig(bool.booleanValue() ? flag ? R.dimen.lenses_tooltip_bottom_margin_ngs_reply : R.dimen.lenses_tooltip_bottom_margin_ngs_arbar : R.dimen.lenses_tooltip_bottom_margin), 0);
        ValueConsumer consumer = Functions.EMPTY_CONSUMER;
        Action action = Functions.EMPTY_ACTION;
        return observable.u(filteringConsumer, consumer, action, action);

    }

    private final Object mapTrackerActivation(Object object) {
        Observable observable = (Observable) source;
        Boolean bool = (Boolean) object;
        Intrinsics.checkNotNullParameter(observable, "$trackerActivation");
        Intrinsics.checkNotNullParameter(bool, "");
        // Beyond its null check, the Boolean's value is never read; flag alone picks between the
        // two results.
        if (flag) {
            return observable.o0(new TrackerState(null, 1));

        }
        TrackerState value = new TrackerState(null, 1);

        return new ScalarSingle(value);

    }

    private final Object mapTouchSupport(Object object) {
        ServiceProvider2 serviceProvider = (ServiceProvider2) source;
        Set set = (Set) object;
        Intrinsics.checkNotNullParameter(serviceProvider, "");
        Intrinsics.checkNotNullParameter(set, "touchSupportedTurnOn");
        // An empty set yields NullRecord.INSTANCE. Otherwise the result wraps a TouchEventFunction
        // built from the provider's storage, the set itself and flag.
        if (!set.isEmpty()) {
            TouchEventFunction touchEventFunction = new TouchEventFunction(serviceProvider.getStorage(), set, flag);
            return new InteractiveState(touchEventFunction);
        }
        return NullRecord.INSTANCE;
    }

    public ConditionalMapper(ServiceProvider2 serviceProvider, boolean z) {
        mode = 2;
        this.source = serviceProvider;
        this.flag = z;
    }

    public ConditionalMapper(boolean z, Observable observable, int i) {
        this.mode = i;
        this.flag = z;
        this.source = observable;
    }
}
