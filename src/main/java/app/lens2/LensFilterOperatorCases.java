package app.lens2;

// Moved out of LensFilterOperator.java (stays on build/excluded.txt): getFilters, transform's kinds 5, 7,
// 11, 12, 17, 21 and its default (27 and 28 went back with Observable.of and NoOpItem written), and matches' kinds 0 and 8, with their lines. Each
// needs a class or member found nowhere or still out (Extractor3, FallbackExtractor, Signal, LensObserverImpl,
// DefaultSponsoredSlugView.C, CarouselState, ButtonSource, ResultHolder, NoOpWrapper,
// StorageAction, EditableSource, EmptyModule, Lens2.getState ...).
// Kind 21 went back (its StorageAction is BaseProvider, SaveRequest's id and data its getters).
// Kind 10 went back (its CarouselState is ScheduleBase, the upcoming view's model).
// The original class header and imports are kept below as they were.
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView;

import app.lens.EventsResolver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LensFilterOperator implements ItemPredicate, IoFunction, FilterSource, BinaryPredicate {

    public final int kind;

    @Override
    public Extractor2[] getFilters() {
        switch (kind) {
            case 23:
                return new Extractor2[]{new Extractor3(0, null)};
            default:
                return new Extractor2[]{new FallbackExtractor()};
        }
    }

    @Override
    public Object transform(Object input) {
        int i = 0;
        switch (kind) {
            case 5:
                Signal result = (Signal) input;
                Intrinsics.checkNotNullParameter(result, "result");
                Iterator<ScreenSourceFactory> it = result.items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it.next().getSource(), result.result)) {
                        break;
                    } else {
                        i++;
                    }
                }
                return new kotlin.Pair<>(result, Integer.valueOf(i));
            case 7:
                LensObserverImpl slugView = (LensObserverImpl) input;
                Intrinsics.checkNotNullParameter(slugView, "");
                Object value = ((DefaultSponsoredSlugView) slugView).C.getValue();
                Intrinsics.checkNotNull(value, "<get-events>(...)");
                return (EventStream) value;
            case 11:
                ButtonSource buttonSource = (ButtonSource) input;
                Intrinsics.checkNotNullParameter(buttonSource, "");
                return new WithFirstLens(0, 0, "LensButtonToActivate", 3);
            case 12:
                BaseHolder3 baseHolder3 = (BaseHolder3) input;
                Intrinsics.checkNotNullParameter(baseHolder3, "");
                return ResultHolder.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter((TurnedOffState) input, "");
                return new NoOpWrapper(NoOp2.instance);
            default:
                ValueSupplier4 component = (EditableSource) input;
                Intrinsics.checkNotNullParameter(component, "");
                return (ComponentValue) component.getValue2();
        }
    }

    @Override
    public boolean matches(Object input) {
        boolean z;
        switch (kind) {
            case 0:
                SessionModuleBase sessionModuleBase = (SessionModuleBase) input;
                Intrinsics.checkNotNullParameter(sessionModuleBase, "");
                if (!(sessionModuleBase instanceof BaseValueProvider) && !(sessionModuleBase instanceof EmptyModule)) {
                    z = false;
                    return z;
                }
                z = true;
                return z;
            case 8:
                Lens2 lens2 = (Lens2) input;
                Intrinsics.checkNotNullParameter(lens2, "");
                return !(lens2.getState() instanceof BaseSource);
        }
        return false;
    }
}
