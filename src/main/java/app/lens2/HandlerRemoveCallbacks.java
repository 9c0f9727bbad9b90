/*
 * Function-style binding of Handler.removeCallbacks to one Handler: invoke casts its argument to a
 * Runnable, rejects null through checkNotNullParameter, removes that Runnable's pending posts and
 * returns UnitValue.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

public final class HandlerRemoveCallbacks extends TypedBinding implements ExtensionCallback {
    public HandlerRemoveCallbacks(Handler handler) {
        super(1, handler, Handler.class, "removeCallbacks", "removeCallbacks(Ljava/lang/Runnable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Runnable runnable = (Runnable) obj;
        Intrinsics.checkNotNullParameter(runnable, "p0");
        ((Handler) this.receiver).removeCallbacks(runnable);
        return UnitValue.INSTANCE;
    }
}
