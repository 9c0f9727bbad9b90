/*
 * Exposes a shared ConfigBase instance built by passing null to the parent constructor.
 */
package app.lens2;

public final class EmptyLensAction extends ConfigBase {
    public static final EmptyLensAction INSTANCE = new EmptyLensAction();

    public EmptyLensAction() {
        super(null);
    }
}
