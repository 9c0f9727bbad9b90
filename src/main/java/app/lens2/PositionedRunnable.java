/*
 * Runnable that reports one list position to its owner's listener: kind 0 means changed, 1 means
 * inserted and any other value means removed.
 */
package app.lens2;

public class PositionedRunnable implements Runnable {
    public final int kind;
    public final ItemListOwner owner;
    public final int position;

    /**
     * The position comes before the kind in the arguments; both constructor branches store the
     * same fields.
     */
    public PositionedRunnable(ItemListOwner owner, int i, int i2) {
        this.kind = i2;
        switch (i2) {
            case 1:
                this.owner = owner;
                this.position = i;
                return;
            default:
                this.owner = owner;
                this.position = i;
                return;
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // owner.listener is read when run executes, not when this object is built.
                this.owner.listener.notifyChanged(this.position);
                return;
            case 1:
                this.owner.listener.notifyInserted(this.position);
                return;
            default:
                this.owner.listener.notifyRemoved(this.position);
                return;
        }
    }
}
