/*
 * Immutable holder of three ints x, y and z.
 */
package app.lens2;

public final class ValueTriple {
    public final int x;
    public final int y;
    public final int z;

    public ValueTriple(int first, int second, int third, int kind) {
        super();
        // Every branch stores first, second and third into x, y and z, so kind leaves the stored
        // values unchanged.
        if (kind != 1) {
            if (kind != 2) {
                this.x = first;
                this.y = second;
                this.z = third;
                return;
            }
            this.x = first;
            this.y = second;
            this.z = third;
            return;
        }
        this.x = first;
        this.y = second;
        this.z = third;
    }
}
