/*
 * Abstract millisecond clock; DEFAULT is a shared NanoClock3 instance.
 */
package app.lens2;

public abstract class TimeSource {

    public static final TimeSource DEFAULT = new NanoClock3();

    public abstract long nowMillis();

}
