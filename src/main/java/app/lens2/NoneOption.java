/*
 * Stateless singleton camera event that passes null to its base constructor.
 */
package app.lens2;

public final class NoneOption extends CameraEventAbstract {
    public static final NoneOption INSTANCE = new NoneOption();

    public NoneOption() {
        super(null);
    }
}
