/*
 * Stateless ConfigBase2, shared through the INSTANCE singleton.
 */
package app.lens2;

public final class LensIdle
    extends ConfigBase2 {

    public static final LensIdle INSTANCE = new LensIdle();

    public LensIdle() {
        super(null);
    }
}
