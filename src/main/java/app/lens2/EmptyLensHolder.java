/*
 * Stateless BaseUnit singleton that passes null to its superclass constructor.
 */
package app.lens2;

public final class EmptyLensHolder extends BaseUnit {
    public static final EmptyLensHolder INSTANCE = new EmptyLensHolder();

    public EmptyLensHolder() {
        super(null);
    }
}
