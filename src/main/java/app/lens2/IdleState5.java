/*
 * Shared singleton ObservableBase2 whose parent constructor receives null.
 */
package app.lens2;

public final class IdleState5 extends ObservableBase2 {
    public static final IdleState5 INSTANCE = new IdleState5();

    public IdleState5() {
        super(null);
    }
}
