/*
 * Passes exceptions raised in Looksery native code to an EventListener, wrapped by
 * Outcomes.failure. Every value of kind sends the same failure event. They differ only in the
 * checks done beforehand: kind 0 reads the exception name and checks a constant tag, while the
 * other branch rejects a null exception.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.exception.LookserySdkException;
import com.looksery.sdk.listener.LookseryNativeExceptionListener;

public final class NativeExceptionForwarder implements LookseryNativeExceptionListener {
    // Selects which of the two forwarding variants is used.
    public final int kind;
    /**
     * The listener that receives each failure event.
     */
    public final EventListener handler;

    public NativeExceptionForwarder(EventListener eventListener, int kind) {
        this.kind = kind;
        this.handler = eventListener;
    }

    @Override
    public final void onExceptionInNativeCode(LookserySdkException lookserySdkException) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                EventListener eventListener = this.handler;
                Intrinsics.checkNotNullParameter(eventListener, "$nativeExceptionHandler");
                // The name is read and then discarded.
                lookserySdkException.getExceptionName();
                Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                eventListener.onEvent(Outcomes.failure(lookserySdkException));
                return;
            }
            default: {
                EventListener eventListener = this.handler;
                Intrinsics.checkNotNullParameter(eventListener, "$nativeExceptionHandler");
                // This throws before onEvent when the exception is null, so no failure wrapping a
                // null is sent.
                Intrinsics.checkNotNullExpressionValue(lookserySdkException, "exception");
                eventListener.onEvent(Outcomes.failure(lookserySdkException));
                return;
            }
        }
    }
}
