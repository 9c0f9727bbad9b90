/*
 * Holder of an id and a visibility flag fixed at construction, plus a count that can change later.
 */
package app.lens2;

public class Slot {
    public final int id;
    public int count;
    public final boolean visible;

    public Slot(int i, boolean z, int i2) {
        this.id = i;
        this.visible = z;
        this.count = i2;
    }
}
