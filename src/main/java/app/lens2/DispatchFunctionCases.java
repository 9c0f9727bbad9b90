/*
 * A one-argument function that holds one captured target and a variant number, both fixed by
 * whichever constructor built it. invoke switches on the variant, casts and null-checks the
 * argument, then casts the target to the matching type and applies it. It resolves lens content,
 * sets label text, cuts a substring, looks up map and string entries, builds a log forwarder or
 * native library installer, registers listeners on an LSCoreManagerWrapper, or appends a pending
 * event to a deque. Most cases that register a listener or set text return UnitValue.INSTANCE,
 * while the others return a built or looked-up value.
 */
package app.lens2;

// Moved out of DispatchFunction.java (stays on build/excluded.txt): all its variants but 3, with their
// constructors, invoke's and applyListener's cases for them and the imports only they use. Each needs
// classes out of the build or found nowhere (LabelModel, IndexRange, LensContentResult,
// StringHelpers, LoggingConfig, PersistenceOwner, InstallerConfig ...).
// TextViewInteractions is kotlin's Intrinsics (DispatchFunction.java reads it so). Variant 3 (MetricsProcessor,
// read as LensSessionController) went back to DispatchFunction.java with its constructor.
// Variants 9 (applyListener, read as ResultForwarder's user data listener) and 10 (setUserData) went back too.
// The original class header and imports are kept below as they were.

import android.content.Context;
import android.widget.TextView;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.Logger;
import com.belrorix.camerakit.internal.NativeLibraryInstaller;
import com.belrorix.camerakit.internal.StringLookup;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;


public final class DispatchFunction extends RenderableLambda implements ExtensionCallback {
    /**
     * Each constructor assigns exactly one variant, and variant 18, used for PendingEvent, has no
     * case of its own, so invoke sends it to the default branch.
     */
    public final int variant;
    /**
     * The target is held as Object, so every invoke case casts it back to the type its constructor
     * took. The variant and the target must therefore stay paired.
     */
    public final Object target;

    @Override
    public Object invoke(Object argument) {
        switch (variant) {
            case 0:
                {
                    Lens lens = (Lens) argument;
                    TextViewInteractions.checkParameterIsNotNull(lens, "lens");
                    LensContent content = ((LensResolver) target).resolve(lens);
                    // The resolver's content for the given lens is wrapped in a new
                    // LensContentResult on every call.
                    return new LensContentResult(content);
                }
            case 1:
                {
                    TextView view = (TextView) argument;
                    TextViewInteractions.checkParameterIsNotNull(view, "$this$attachSubview");
                    // The target is cast through LabelModel to DefaultLabelModel, so any other
                    // LabelModel implementation throws here.
                    view.setText(((DefaultLabelModel) (LabelModel) target).label);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    IndexRange range = (IndexRange) argument;
                    TextViewInteractions.checkParameterIsNotNull(range, "");
                    return StringHelpers.substring((CharSequence) target, range);
                }
            case 4:
                {
                    Lens lens = (Lens) argument;
                    TextViewInteractions.checkParameterIsNotNull(lens, "");
                    // The key is the lens descriptor's id. HashMap.get returns null when the id is
                    // absent, and that null is returned as is.
                    return (String) ((HashMap) target).get(lens.descriptor.id);
                }
            case 5:
                {
                    TextViewInteractions.checkParameterIsNotNull((DependencyScope) argument, "");
                    LoggingConfig config = (LoggingConfig) target;
                    InstrumentationDelegates delegates = InstrumentationDelegates.INSTANCE;
                    // The log stream is read from a static field, and the check below throws if it
                    // is null, before any forwarder is built.
                    Observable<ValuePair<Logger.LogLevel, String>> logs = InstrumentationDelegates.logs;
                    TextViewInteractions.checkExpressionValueIsNotNull(logs, "instrumentationDelegatesFactory.logs");
                    return new LogForwarder(config, logs);
                }
            case 6:
                {
                    TextViewInteractions.checkParameterIsNotNull((EventScope) argument, "");
                    Objects.requireNonNull((EventRecorder) target);
                    throw null;
                }
            case 7:
                TextViewInteractions.checkParameterIsNotNull((LSCoreManagerWrapper) argument, "$this$postAndAddToDispose");
                // The wrapper is only null-checked here, and the handler is registered through a
                // static call.
                LensSessionHandler.register((LensSessionHandler) target);
                return UnitValue.INSTANCE;
            case 8:
                {
                    LookupKey key = (LookupKey) argument;
                    TextViewInteractions.checkParameterIsNotNull(key, "key");
                    // The lookup result is cast to String, so a non-String value throws
                    // ClassCastException.
                    return (String) ((StringLookup) target).get(key);
                }
            case 11:
                TextViewInteractions.checkParameterIsNotNull((String) argument, "");
                // Any non-null string returns the same captured source, so the argument's value
                // does not change the result.
                return (AssetSource) target;
            case 12:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    TextViewInteractions.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    Objects.toString((RemoteAssetsProcessor) target);
                    TextViewInteractions.checkParameterIsNotNull("DefaultRemoteAssetsProcessor", "tag");
                    // The processor is installed as the wrapper's remote assets listener.
                    wrapper.setRemoteAssetsListener((RemoteAssetsProcessor) target);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    TextViewInteractions.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    // The target is installed as the wrapper's bitmoji listener.
                    wrapper.setLensBitmojiListener((BitmojiProcessor) target);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    TextViewInteractions.checkParameterIsNotNull((DependencyScope) argument, "");
                    InstallerConfig config = (InstallerConfig) target;
                    // Each call builds a fresh installer from the captured config, and the scope
                    // argument is only null-checked.
                    return new NativeLibraryInstaller(config);
                }
            case 17:
                {
                    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) argument;
                    TextViewInteractions.checkParameterIsNotNull(wrapper, "$this$postAndAddToDispose");
                    Objects.toString(((PersistenceOwner) target).processor);
                    TextViewInteractions.checkParameterIsNotNull("DefaultPersistenceProcessor", "tag");
                    // The owner's processor field is read when invoke runs, not when the function
                    // is built.
                    wrapper.setPersistenceListener(((PersistenceOwner) target).processor);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ArrayDeque deque = (ArrayDeque) argument;
                    TextViewInteractions.checkParameterIsNotNull(deque, "");
                    // ArrayDeque.add returns true on success, and that boxed Boolean is what the
                    // call yields. ArrayDeque throws for a null element.
                    return deque.add((PendingEvent) target);
                }
        }
    }

    /**
     * Every constructor passes 1 to the superclass and fixes which invoke case will handle its
     * target type.
     */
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

    /**
     * Variant 18 is reached through invoke's default branch, which appends this event to the
     * argument deque.
     */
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

    public DispatchFunction(LabelModel model) {
        super(1);
        variant = 1;
        target = model;
    }
}
