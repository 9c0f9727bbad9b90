/*
 * BaseDescriptor subclass with a shared instance built by passing null to its base.
 */
package app.lens2;

public final class Idle2 extends BaseDescriptor {
    public static final Idle2 instance = new Idle2();

    public Idle2() {
        super(null);
    }
}
