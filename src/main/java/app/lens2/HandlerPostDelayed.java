/*
 * Kotlin function reference bound to one Handler's postDelayed: apply takes a Runnable and a delay
 * in milliseconds and returns whether the post succeeded.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

public final class HandlerPostDelayed extends kotlin.jvm.internal.FunctionReferenceImpl implements BinaryFunction {
    public HandlerPostDelayed(final Handler handler) {
        // Arity 2, with the handler as the bound receiver that apply calls on.
        super(2, handler, Handler.class, "postDelayed", "postDelayed(Ljava/lang/Runnable;J)Z", 0);
    }

    @Override
    public Object apply(final Object target, final Object delay) {
        final Runnable runnable = (Runnable)target;
        // Any Number is accepted for the delay and truncated to a long.
        final long delayMillis = ((Number)delay).longValue();
        Intrinsics.checkNotNullParameter(runnable, "");
        return ((Handler)receiver).postDelayed(runnable, delayMillis);
    }
}
