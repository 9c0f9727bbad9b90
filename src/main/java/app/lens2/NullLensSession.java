/*
 * Shared singleton LensEvent2 whose superclass is given null.
 */
package app.lens2;

public final class NullLensSession extends LensEvent2 {
    public static final NullLensSession INSTANCE = new NullLensSession();

    public NullLensSession() {
        super(null);
    }
}
