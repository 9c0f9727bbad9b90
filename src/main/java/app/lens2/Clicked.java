/*
 * Marker value with no fields, shared through INSTANCE; its string form is just "Clicked".
 */
package app.lens2;

public final class Clicked extends ContextBase2 {
    public static final Clicked INSTANCE = new Clicked();

    public Clicked() {
        super(null);
    }

    @Override
    public String toString() {
        return "Clicked";
    }
}
