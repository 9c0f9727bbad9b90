package app.lens2;

// Moved out of ConverterRegistry.java (stays on build/excluded.txt): its kinds 0, 1, 5, 14, 16, 18, 20,
// 22-25 with their constants, convert's cases for them, the default of matches, combine (Combiner),
// test of two values (BinaryPredicate), getFilters and the imports only they use. Each needs a class or member
// found nowhere or out of the build (z7_2,
// LensOperator, LensCoreMapper.map, SampleHolder, CameraState, EmptyMetrics, PlaceholderItem, SetStateAction,
// LensIcon, SnappableState, ProfilingMode, Function, Predicate2, Matcher3 ...). The original class header is kept below as it was; convert's and matches' switches
// hold the moved cases. Kinds 2, 3, 8 and 9 went back to ConverterRegistry.java, kind 10 with its
// constant and the Lifecycle import (once EmptyStream was written), and kind 27 with its constant
// (EmptyMetrics is Kotlin's empty list: its line now calls kotlin.collections.CollectionsKt.emptyList()).
// Kind 23 went back with its constant (MultiplexedCallback type 15 is in the hub now).
// Kind 20 went back with its constant (LensCoreMapper.map is app.lens.EventsResolver.obtainEvents).
// Kind 12 (SELECTION_TO_BOOL) went back with its constant, its status held as an Object.

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.common.LensCoreMapper;
import com.belrorix.camerakit.internal.z7_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ConverterRegistry implements Combiner, Function, BinaryPredicate, Predicate2, Matcher3 {
    public static final ConverterRegistry STRING_TO_ENUM = new ConverterRegistry(0);
    public static final ConverterRegistry ENUM_TO_ENUM = new ConverterRegistry(1);
    public static final ConverterRegistry IS_SNAPPABLE = new ConverterRegistry(5);
    public static final ConverterRegistry ITEM_TO_BOOL = new ConverterRegistry(14);
    public static final ConverterRegistry GROUP_FROM_LIST = new ConverterRegistry(16);
    public static final ConverterRegistry BRIDGE_VIEW = new ConverterRegistry(18);
    public static final ConverterRegistry SIZE_CONVERTER = new ConverterRegistry(22);
    public static final ConverterRegistry TO_SIZE = new ConverterRegistry(24);
    public static final ConverterRegistry TO_RESOURCE = new ConverterRegistry(25);

    public final int kind;

    @Override
    public ProfilingMode[] getFilters() {
        return new ProfilingMode[]{new EmptyIterator2()};
    }

    @Override
    public Object convert(Object target) {
        switch (kind) {
            case 1: {
                String lowerCase = ((String) target).toLowerCase(Locale.ROOT);
                z7_2[] modes = z7_2.values();
                for (int i = 0; i < 5; i++) {
                    z7_2 mode = modes[i];
                    if (Intrinsics.areEqual(mode.u, lowerCase)) {
                        return mode;
                    }
                }
                return z7_2.NONE;
            }
            case 18: {
                FeatureCallback callback = (FeatureCallback) target;
                return ((ImagePickerPresenter) callback).viewEvents.O(LastVisibleItemPosition.class)
                        .r0(LensOperator.ITEM_MAPPER);
            }
            case 24: {
                SampleHolder holder = (SampleHolder) target;
                return holder.sample;
            }
            case 25: {
                CameraState state = (CameraState) target;
                Flowable flowable;
                if (state instanceof LoadingState2) {
                    flowable = ((LoadingState2) state).value;
                } else {
                    float progress;
                    if (Intrinsics.areEqual(state, EmptyState2.INSTANCE)) {
                        progress = 0.0F;
                    } else {
                        if (!Intrinsics.areEqual(state, EmptyDataState.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        progress = 1.0F;
                    }
                    flowable = Flowable.v(progress);
                }
                return flowable;
            }
        }
    }


    @Override
    public boolean matches(Object target) {
        switch (kind) {
            default: return !(((CarouselItem) target) instanceof PlaceholderItem);
        }
    }

    @Override
    public Object combine(Object state, Object action) {
        switch (kind) {
            case 0: {
                BaseUnit2 current = (BaseUnit2) state;
                ScopedBase change = (ScopedBase) action;
                if (change instanceof SetStateAction) {
                    current = ((SetStateAction) change).state;
                } else if (Intrinsics.areEqual(change, ResetAction.INSTANCE)) {
                    current = InitialState.DEFAULT;
                }
                return current;
            }
            default: {
                Iterable icons = (List) state;
                String userCountryCode = (String) action;
                Object result;
                if (StringChecks.isBlank(userCountryCode)) {
                    result = EmptyMetrics.INSTANCE;
                } else {
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = icons.iterator();
                    if (iterator.hasNext()) {
                        LensIcon icon = (LensIcon) iterator.next();
                        throw null;
                    }
                    result = list;
                }
                return result;
            }
        }
    }

    @Override
    public boolean test(Object o1, Object o2) {
        switch (kind) {
            case 5: {
                SnappableState oldState = (SnappableState) o1;
                SnappableState newState = (SnappableState) o2;
                if (newState instanceof PendingSnappable && !(oldState instanceof ActiveSnappable)) {
                    return true;
                }
                return oldState instanceof ActiveSnappable && newState instanceof ActiveSnappable;
            }
            default: {
                Lens2 previous = (Lens2) o1;
                Lens2 current = (Lens2) o2;
                return Intrinsics.areEqual(previous.id, current.id) && Intrinsics.areEqual(previous.getState(), current.getState());
            }
        }
    }
}
