/*
 * Shared ConfigBase subclass built with a null argument and exposed as INSTANCE.
 */
package app.lens2;

public final class EmptyInstance2 extends ConfigBase {
    public static final EmptyInstance2 INSTANCE = new EmptyInstance2();

    public EmptyInstance2() {
        super(null);
    }
}
