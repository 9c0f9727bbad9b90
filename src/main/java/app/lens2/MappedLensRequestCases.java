package app.lens2;

// Moved out of MappedLensRequest.java (stays on build/excluded.txt): apply2's kind 0, with its lines.
// It reads the lens core's location requests through LensCore.getInputs() and InputSource.observe(),
// and hands each to an EventConsumer over the handle (LocationSessionProcessor), a constructor and kind
// that EventConsumer has nowhere; none of them is found in the tree. Kind 1 (apply2's default) and kind 2 (subscribe) stay in MappedLensRequest.java.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
public final class MappedLensRequest implements IoFunction, ObservableOnSubscribe {
    public final int kind;
    public final LensHandle handle;

    @Override
    public Object c(final Object o) {
        switch (this.kind) {
            case 0: {
                final LensHandle handle = this.handle;
                final LensCore lensCore = (LensCore) o;
                Intrinsics.checkNotNullParameter(handle, "");
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");

                return ((InputSource) lensCore.getInputs()).observe().O(LensRequest.class)
                  .u(new EventConsumer(handle), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
                  .x0(new MappedLensRequest(handle, 1));
            }
        }
    }
}
