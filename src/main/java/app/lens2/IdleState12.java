/*
 * Shared resource instance named "Idle", with null as its second value.
 */
package app.lens2;

public final class IdleState12 extends NamedResource {
    public static final IdleState12 INSTANCE = new IdleState12();

    public IdleState12() {
        super("Idle", null);
    }
}
