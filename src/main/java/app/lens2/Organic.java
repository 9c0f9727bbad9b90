/*
 * BaseEffect subclass with a shared instance whose text form is Organic.
 */
package app.lens2;

public final class Organic extends BaseEffect {
    public static final Organic instance = new Organic();

    public Organic() {
        super(null);
    }

    @Override
    public String toString() {
        return "Organic";
    }
}
