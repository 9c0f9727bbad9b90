/*
 * Mutable slot whose value starts as SENTINEL, so unset differs from a stored null.
 */
package app.lens2;

public final class LazySlot {
    public static final Object SENTINEL = new Object();
    public Object value;
    public Object pending;
    public int sizeHint;
    public int flags;
    public long timestamp;

    public LazySlot() {
        this.value = SENTINEL;
    }
}
