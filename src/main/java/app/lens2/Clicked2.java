/*
 * Singleton ExtensionBase value whose toString returns Clicked; INSTANCE is the shared copy.
 */
package app.lens2;

public final class Clicked2 extends ExtensionBase {
    public static final Clicked2 INSTANCE = new Clicked2();

    public Clicked2() {
        super(null);
    }

    @Override
    public String toString() {
        return "Clicked";
    }
}
