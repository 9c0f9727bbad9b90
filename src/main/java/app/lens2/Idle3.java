/*
 * AbstractBase4 subtype that passes null to its parent; the single INSTANCE is built when the
 * class loads.
 */
package app.lens2;

public final class Idle3 extends AbstractBase4 {
    public final static Idle3 INSTANCE;

    public Idle3() {
        super(null);
    }

    static {
        Idle3 instance = new Idle3();
        INSTANCE = instance;
    }
}
