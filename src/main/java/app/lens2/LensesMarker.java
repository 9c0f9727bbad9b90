/*
 * Shared singleton binding marker, built with a null superclass argument, whose text form is
 * "Lenses".
 */
package app.lens2;

public final class LensesMarker extends AbstractBindingBase {
    public static final LensesMarker instance = new LensesMarker();

    public LensesMarker() {
        super(null);
    }

    @Override
    public String toString() {
        return "Lenses";
    }
}
