package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.LensUserData;

// Its variants 0-2, 4-8, 11-13 and 16-18, their constructors and the imports
// only they use were moved, with their lines, to DispatchFunctionCases.java (stays on build/excluded.txt):
// each needs classes that are out of the build or found nowhere. This file keeps variant 3, the metrics
// listener LensSessionController installs: MetricsProcessor (found nowhere) is LensSessionController and
// ListenerAdapter is MultiplexedCallback type 6 (both log "EventListenerProfiler"), and TextViewInteractions
// is kotlin's Intrinsics. Move a variant back with its constructor.
// Variants 9 (applyListener's default) and 10, ResultForwarder's user data listener and setUserData, were moved
// back with their constructors: UserDataProcessor is ResultForwarder, ListenerAdapter is MultiplexedCallback
// type 27, UserDataModel is SearchResult and UserDataMappers.LENS_USER_DATA is EmptyUserDataMapper.

public final class DispatchFunction extends RenderableLambda implements ExtensionCallback {
    public final int variant;
    public final Object target;

    public void applyListener(LSCoreManagerWrapper wrapper) {
        switch (variant) {
            case 3:
                {
                    Intrinsics.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    LensSessionController processor = (LensSessionController) target;
                    MultiplexedCallback adapter = new MultiplexedCallback(processor);
                    Intrinsics.checkParameterIsNotNull("EventListenerProfiler", "tag");
                    wrapper.setMetricsListener(adapter);
                    return;
                }
            default:
                {
                    Intrinsics.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    ResultForwarder processor = (ResultForwarder) target;
                    wrapper.setUserDataListener(new MultiplexedCallback(processor));
                    return;
                }
        }
    }

    @Override
    public Object invoke(Object argument) {
        switch (variant) {
            case 3:
                applyListener((LSCoreManagerWrapper) argument);
                return UnitValue.INSTANCE;
            case 9:
                applyListener((LSCoreManagerWrapper) argument);
                return UnitValue.INSTANCE;
            case 10:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    Intrinsics.checkParameterIsNotNull(wrapper, "");
                    wrapper.setUserData((LensUserData) EmptyUserDataMapper.INSTANCE.invoke((SearchResult) target));
                    return UnitValue.INSTANCE;
                }
            // The other variants were moved with their lines to DispatchFunctionCases.java, so no other variant is built.
            default:
                throw new IllegalStateException("DispatchFunction variant " + variant);
        }
    }

    public DispatchFunction(LensSessionController processor) {
        super(1);
        variant = 3;
        target = processor;
    }

    public DispatchFunction(SearchResult model) {
        super(1);
        variant = 10;
        target = model;
    }

    public DispatchFunction(ResultForwarder processor) {
        super(1);
        variant = 9;
        target = processor;
    }
}
