/*
 * Shared singleton Priority built from 0.5f, false and null.
 */
package app.lens2;

public final class DefaultSmoothing extends Priority {
    public static final DefaultSmoothing INSTANCE = new DefaultSmoothing();

    public DefaultSmoothing() {
        super(0.5f, false, null);
    }
}
