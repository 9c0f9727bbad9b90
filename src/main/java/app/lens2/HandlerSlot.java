package app.lens2;

import android.os.Handler;

/**
 * Simple container class which associates some value with a handler and a flag.
 */
public final class HandlerSlot<T> {

    public final Handler handler;
    public final T value;

    /**
     * Starts false by Java default; nothing in this class sets it.
     */
    public boolean pending;

    public HandlerSlot(Handler handler, T value) {
        this.handler = handler;
        this.value = value;
    }
}
