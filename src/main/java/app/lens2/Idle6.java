/*
 * Data-less provider state, shared through the static idle instance.
 */
package app.lens2;

public final class Idle6 extends AbstractProvider {
    public static final Idle6 idle = new Idle6();

    public Idle6() {
        super(null);
    }
}
