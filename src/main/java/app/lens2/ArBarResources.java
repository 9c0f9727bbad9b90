/*
 * Immutable pair of int resource ids with value equality, so instances built from the same two ids
 * compare equal and hash alike.
 */
package app.lens2;

import app.support.DnMessages;

public final class ArBarResources {
    public final int iconResources;
    public final int nameResourceId;

    /**
     * Arguments come name id first, then icon id, the reverse of the field declaration order.
     */
    public ArBarResources(int nameResourceId, int iconResources) {
        this.nameResourceId = nameResourceId;
        this.iconResources = iconResources;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArBarResources)) {
            return false;
        }
        ArBarResources arBarResources = (ArBarResources) obj;
        if (this.nameResourceId != arBarResources.nameResourceId) {
            return false;
        }
        if (this.iconResources != arBarResources.iconResources) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Name id weighted by 31 plus icon id; name 2 and icon 5 give 67, and overflow wraps
        // silently.
        return (this.nameResourceId * 31) + this.iconResources;
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("ArBarResources(nameResourceId=").append(this.nameResourceId).append(", iconResources="), this.iconResources, ')');
    }
}
