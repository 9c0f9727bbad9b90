/*
 * IoFunction whose apply2 dispatches on kind to handle one stream value against the lens core.
 * Kind 3 turns a keyboard event into an action and pushes it onto the output relay of the core's
 * frame source. Kind 4 reacts to an optional active flag by finishing or configuring the core's
 * capture session. Any other kind throws IllegalStateException. Every handled case returns
 * EmptyValue.INSTANCE, except kind 4 with false, which returns an Observable of the session's
 * finish result.
 */
package app.lens2;


import com.google.common.base.Optional;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Set;

public final class LensCoreFunction
    implements IoFunction {
    public final int kind;
    public final LensCore2 lensCore;

    public LensCoreFunction(LensCore2 lensCore, int kind) {
        super();
        this.kind = kind;
        this.lensCore = lensCore;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            // Kinds 0-2, 5, 6 and the default branch (kind 7) were moved with their lines to LensCoreFunctionCases.java.
            // Kind 3 came back: LensInternal/ActionSink/getInternal read as OutputsRegistry's outputRelay
            // through getFrameSource; KeyboardAction/UpdateText/SetKeyboardOpen/KeyboardToggled as BaseConfig3/
            // UpdateTextEvent/UpdateKeyboardState/lenskit.VisibilityEvent.
            case 3: {
                LensCore2 lensCore = this.lensCore;
                KeyboardEvent event = (KeyboardEvent) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(event, "it");
                // The frame source is cast to OutputsRegistry, so a core whose frame source has
                // another type fails here with ClassCastException.
                Relay actions = ((OutputsRegistry) lensCore.getFrameSource()).outputRelay;
                BaseConfig3 action;
                // A TextChanged event copies its text, range and done and notify flags into an
                // UpdateTextEvent. A VisibilityEvent maps to UpdateKeyboardState. Any other
                // KeyboardEvent subtype throws NoWhenBranchMatchedException.
                if (event instanceof TextChanged) {
                    TextChanged changed = (TextChanged) event;
                    action = new UpdateTextEvent(changed.text, changed.start, changed.end, changed.done, changed.shouldNotify);
                } else {
                    if (!(event instanceof lenskit.VisibilityEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    action = new UpdateKeyboardState(((lenskit.VisibilityEvent) event).keyboardOpen);
                }
                actions.accept(action);
                return EmptyValue.INSTANCE;
            }
            case 4: {
                LensCore2 lensCore = this.lensCore;
                Optional active = (Optional) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(active, "active");
                // An absent Optional leaves the session untouched and returns EmptyValue.
                if (active.isPresent()) {
                    Object value = active.get();
                    Intrinsics.checkNotNull(value, "active.get()");
                    boolean isActive = (Boolean) value;
                    CaptureSession session = lensCore.getTransport();
                    // Finishing returns early, so configure is reached only when the flag is true.
                    if (!isActive) {
                        return Observable.just(session.finish());
                    }
                    // A true flag enables every PerformanceCategory value and passes an empty set
                    // as the second argument.
                    session.configure(kotlin.collections.ArraysKt.toSet(com.belrorix.camerakit.internal.PerformanceCategory.values()),
                            kotlin.collections.EmptySet.INSTANCE);
                }
                return EmptyValue.INSTANCE;
            }
            default:
                // Kinds without a branch fail fast instead of returning a value.
                throw new IllegalStateException("LensCoreFunction kind " + this.kind);
        }
    }
}
