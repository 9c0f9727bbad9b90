/*
 * Provides one shared idle instance, built by passing null to the emitter base.
 */
package app.lens2;

public final class IdleState13 extends BaseEmitter2 {

    public static final IdleState13 idle = new IdleState13();

    public IdleState13() {
        super(null);
    }
}
