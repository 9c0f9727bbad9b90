/*
 * Immutable value holding one int position, with null passed to AbstractBase3. Equality compares
 * only the position, and the hash is the position itself, so position 7 hashes to 7.
 */
package app.lens2;

public final class LastVisibleItemPosition extends AbstractBase3 {
    public final int position;

    public LastVisibleItemPosition(int position) {
        super(null);
        this.position = position;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LastVisibleItemPosition)) {
            return false;
        }
        if (this.position != ((LastVisibleItemPosition) object).position) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LastVisibleItemPosition(position=");
        sb.append(this.position);
        sb.append(')');
        return sb.toString();
    }
}
