package app.lens2;

import callbacks.Consumer;

/**
 * Holds a common default callback.
 */
public abstract class DefaultCallbacks {

    public static final Consumer<Object> defaultCallback = NoOpConsumer3.RESULT_EVENT;
}
