/*
 * Value type identified by a single index: equality and hash depend only on that index, so
 * Preset2(3) equals any other Preset2(3) and hashes to 3.
 */
package app.lens2;

import app.support.DnMessages;

public final class Preset2 extends BaseComponent3 {
    public final int index;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preset2)) {
            return false;
        }
        return this.index == ((Preset2) o).index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }

    @Override
    public String toString() {
        return DnMessages.finish(DnMessages.newBuilder("Preset(index="), this.index, ')');
    }

    public Preset2(int index) {
        super(null);
        this.index = index;
    }
}
