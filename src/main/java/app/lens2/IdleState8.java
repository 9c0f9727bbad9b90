/*
 * LensEvent2 with no fields and a shared singleton INSTANCE.
 */
package app.lens2;

public final class IdleState8 extends LensEvent2 {
    public static final IdleState8 INSTANCE = new IdleState8();
    public IdleState8() {
        super(null);
    }
}
