package app.lens2;

import app.lens2.ValueConsumer;

/**
 * Holds a common default callback.
 */
public abstract class DefaultCallbacks {

    public static final ValueConsumer<Object> defaultCallback = NoOpConsumer3.RESULT_EVENT;
}
