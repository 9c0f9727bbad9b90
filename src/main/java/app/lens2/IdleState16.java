/*
 * Shared stateless instance, made once when the class loads.
 */
package app.lens2;

public final class IdleState16 extends ConfigBase {
    public static final IdleState16 INSTANCE;

    static {
        INSTANCE = new IdleState16();
    }

    public IdleState16() {
        super(null);
    }
}
