/*
 * Immutable pair of an int index and a boolean flag, with value equality.
 */
package app.lens2;

public final class IndexAndFlag {
    public final boolean flag;
    public final int index;

    public IndexAndFlag(int i, boolean z) {
        this.index = i;
        this.flag = z;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so an instance of a subclass never equals this one.
            if (obj != null && IndexAndFlag.class == obj.getClass()) {
                IndexAndFlag indexAndFlag = (IndexAndFlag) obj;
                if (this.index == indexAndFlag.index && this.flag == indexAndFlag.flag) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, index 2 with flag true hashes to 63.
        return (this.index * 31) + (this.flag ? 1 : 0);
    }
}
