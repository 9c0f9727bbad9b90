/*
 * INSTANCE gives a shared Priority built with 1.0F, true and null.
 */
package app.lens2;

public final class DefaultTrimPolicy extends Priority {
    public static final DefaultTrimPolicy INSTANCE = new DefaultTrimPolicy();

    public DefaultTrimPolicy() {
        super(1.0F, true, null);
    }
}
