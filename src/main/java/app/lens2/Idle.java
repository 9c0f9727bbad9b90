/*
 * Activity state with a shared INSTANCE that passes null to StateBase.
 */
package app.lens2;

public final class Idle extends StateBase implements ActivityState {

    public static final Idle INSTANCE = new Idle();

    public Idle() {
        super(null);
    }
}
