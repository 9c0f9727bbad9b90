package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.Logger;
import com.looksery.sdk.domain.LensUserData;
import com.belrorix.camerakit.internal.NativeLibraryInstaller;
import com.belrorix.camerakit.internal.StringLookup;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;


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
                    UserDataProcessor processor = (UserDataProcessor) target;
                    wrapper.setUserDataListener(new ListenerAdapter(processor));
                    return;
                }
        }
    }

    @Override
    public Object invoke(Object argument) {
        switch (variant) {
            case 0:
                {
                    Lens lens = (Lens) argument;
                    Intrinsics.checkParameterIsNotNull(lens, "lens");
                    LensContent content = ((LensResolver) target).resolve(lens);
                    return new LensContentResult(content);
                }
            case 1:
                {
                    TextView view = (TextView) argument;
                    Intrinsics.checkParameterIsNotNull(view, "$this$attachSubview");
                    view.setText(((DefaultLabelModel) (LabelModel) target).label);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    IndexRange range = (IndexRange) argument;
                    Intrinsics.checkParameterIsNotNull(range, "");
                    return StringHelpers.substring((CharSequence) target, range);
                }
            case 3:
                applyListener((LSCoreManagerWrapper) argument);
                return UnitValue.INSTANCE;
            case 4:
                {
                    Lens lens = (Lens) argument;
                    Intrinsics.checkParameterIsNotNull(lens, "");
                    return (String) ((HashMap) target).get(lens.descriptor.id);
                }
            case 5:
                {
                    Intrinsics.checkParameterIsNotNull((DependencyScope) argument, "");
                    LoggingConfig config = (LoggingConfig) target;
                    InstrumentationDelegates delegates = InstrumentationDelegates.INSTANCE;
                    Observable<ValuePair<Logger.LogLevel, String>> logs = InstrumentationDelegates.logs;
                    Intrinsics.checkExpressionValueIsNotNull(logs, "instrumentationDelegatesFactory.logs");
                    return new LogForwarder(config, logs);
                }
            case 6:
                {
                    Intrinsics.checkParameterIsNotNull((EventScope) argument, "");
                    Objects.requireNonNull((EventRecorder) target);
                    throw null;
                }
            case 7:
                Intrinsics.checkParameterIsNotNull((LSCoreManagerWrapper) argument, "$this$postAndAddToDispose");
                LensSessionHandler.register((LensSessionHandler) target);
                return UnitValue.INSTANCE;
            case 8:
                {
                    LookupKey key = (LookupKey) argument;
                    Intrinsics.checkParameterIsNotNull(key, "key");
                    return (String) ((StringLookup) target).get(key);
                }
            case 9:
                applyListener((LSCoreManagerWrapper) argument);
                return UnitValue.INSTANCE;
            case 10:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    Intrinsics.checkParameterIsNotNull(wrapper, "");
                    wrapper.setUserData((LensUserData) UserDataMappers.LENS_USER_DATA.apply((UserDataModel) target));
                    return UnitValue.INSTANCE;
                }
            case 11:
                Intrinsics.checkParameterIsNotNull((String) argument, "");
                return (AssetSource) target;
            case 12:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    Intrinsics.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    Objects.toString((RemoteAssetsProcessor) target);
                    Intrinsics.checkParameterIsNotNull("DefaultRemoteAssetsProcessor", "tag");
                    wrapper.setRemoteAssetsListener((RemoteAssetsProcessor) target);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    Intrinsics.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    wrapper.setLensBitmojiListener((BitmojiProcessor) target);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    Intrinsics.checkParameterIsNotNull((DependencyScope) argument, "");
                    InstallerConfig config = (InstallerConfig) target;
                    return new NativeLibraryInstaller(config);
                }
            case 17:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    Intrinsics.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    Objects.toString(((PersistenceOwner) target).processor);
                    Intrinsics.checkParameterIsNotNull("DefaultPersistenceProcessor", "tag");
                    wrapper.setPersistenceListener(((PersistenceOwner) target).processor);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ArrayDeque deque = (ArrayDeque) argument;
                    Intrinsics.checkParameterIsNotNull(deque, "");
                    return deque.add((PendingEvent) target);
                }
        }
    }

    public DispatchFunction(StringLookup lookup) {
        super(1);
        variant = 8;
        target = lookup;
    }

    public DispatchFunction(CharSequence sequence) {
        super(1);
        variant = 2;
        target = sequence;
    }

    public DispatchFunction(HashMap map) {
        super(1);
        variant = 4;
        target = map;
    }

    public DispatchFunction(RemoteAssetsProcessor processor) {
        super(1);
        variant = 12;
        target = processor;
    }

    public DispatchFunction(LensResolver resolver) {
        super(1);
        variant = 0;
        target = resolver;
    }

    public DispatchFunction(LoggingConfig config) {
        super(1);
        variant = 5;
        target = config;
    }

    public DispatchFunction(PersistenceOwner owner) {
        super(1);
        variant = 17;
        target = owner;
    }

    public DispatchFunction(InstallerConfig config) {
        super(1);
        variant = 16;
        target = config;
    }

    public DispatchFunction(AssetSource source) {
        super(1);
        variant = 11;
        target = source;
    }

    public DispatchFunction(PendingEvent event) {
        super(1);
        variant = 18;
        target = event;
    }

    public DispatchFunction(BitmojiProcessor processor) {
        super(1);
        variant = 13;
        target = processor;
    }

    public DispatchFunction(UserDataModel model) {
        super(1);
        variant = 10;
        target = model;
    }

    public DispatchFunction(EventRecorder recorder) {
        super(1);
        variant = 6;
        target = recorder;
    }

    public DispatchFunction(LensSessionHandler handler) {
        super(1);
        variant = 7;
        target = handler;
    }

    public DispatchFunction(LensSessionController processor) {
        super(1);
        variant = 3;
        target = processor;
    }

    public DispatchFunction(UserDataProcessor processor) {
        super(1);
        variant = 9;
        target = processor;
    }

    public DispatchFunction(LabelModel model) {
        super(1);
        variant = 1;
        target = model;
    }
}
