/*
 * A stateless ExtensionBase marker built with a null argument and shared through INSTANCE.
 */
package app.lens2;

public final class Dismissed extends ExtensionBase {
    public static final Dismissed INSTANCE = new Dismissed();

    public Dismissed() {
        super(null);
    }

    @Override
    public String toString() {
        return "Dismissed";
    }
}
