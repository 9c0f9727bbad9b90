/*
 * Singleton AbstractFeature value that passes null to its parent and prints as "Hidden".
 */
package app.lens2;

public final class HiddenMarker extends AbstractFeature {

    public static final HiddenMarker INSTANCE = new HiddenMarker();

    public HiddenMarker() {
        super(null);
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
