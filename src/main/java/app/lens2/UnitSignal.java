/*
 * Placeholder signal that carries no data, available as the shared INSTANCE.
 */
package app.lens2;

public final class UnitSignal extends AbstractPlaceholder {

    public static final UnitSignal INSTANCE = new UnitSignal();

    public UnitSignal() {
        super(null);
    }
}
