/*
 * Request that names the LensId to restore, with value equality based on that id alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class RestoreState extends BaseRequest3 {

    public final LensId id;

    public RestoreState(LensId id) {
        super(null);
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestoreState)) {
            return false;
        } else {
            RestoreState that = (RestoreState)other;
            return Intrinsics.areEqual(this.id, that.id);
        }
    }

    public int hashCode() {
        // A null id throws NullPointerException here. Only the id field inside LensId is hashed,
        // while equals compares whole LensId objects.
        return this.id.id.hashCode();
    }

    public String toString() {
        return "Restore(id=" + this.id + ')';
    }
}
