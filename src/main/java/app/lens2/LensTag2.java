/*
 * Value object identifying a lens by id, reapply flag, priority, index and tag; produce returns
 * the tag. The constructor applies a defaults mask, equals and hashCode cover all five fields, and
 * toString renders a WithLens(...) form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.support.DnMessages;

public final class LensTag2 extends BaseValueProvider {
    public final int index;
    public final LensId lensId;
    public final int priority;
    public final boolean reapply;
    public final String tag;

    // Bits of defaultsMask select the default value for the matching parameter.
    public LensTag2(LensId lensId2, boolean reapply2, int priority2, int index2, String tag2, int defaultsMask) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId2, "lensId");
        // Mask bits select defaults: 2 forces reapply false, 4 sets priority 0, 8 sets index 0,
        // and 0x10 sets tag "Anonymous". For example, mask 0x14 keeps reapply and index but gives
        // priority 0 and tag "Anonymous". lensId has no mask bit and is always taken as given.
        boolean reapplyValue = (defaultsMask & 2) != 0 ? false : reapply2;
        int priorityValue = (defaultsMask & 4) != 0 ? 0 : priority2;
        int indexValue = (defaultsMask & 8) != 0 ? 0 : index2;
        String tagValue = (defaultsMask & 0x10) != 0 ? "Anonymous" : tag2;
        this.lensId = lensId2;
        this.reapply = reapplyValue;
        this.priority = priorityValue;
        this.index = indexValue;
        this.tag = tagValue;
    }

    @Override
    public Object produce() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        int reapplyHash = this.reapply ? 1 : 0;
        // Combines the fields in order with multiplier 31: lensId.id, reapply as 1 or 0, priority,
        // index, tag. It hashes lensId through its id field, while equals compares the LensId
        // objects.
        return (((((((this.lensId.id.hashCode() * 31) + reapplyHash) * 31) + this.priority) * 31) + this.index) * 31) + this.tag.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensTag2)) {
            return false;
        }
        LensTag2 lensTag2 = (LensTag2) obj;
        if (!Intrinsics.areEqual(this.lensId, lensTag2.lensId)) {
            return false;
        }
        if (this.reapply != lensTag2.reapply) {
            return false;
        }
        if (this.priority != lensTag2.priority) {
            return false;
        }
        if (this.index != lensTag2.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, lensTag2.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = DnMessages.newBuilder("WithLens(lensId=");
        newBuilder.append(this.lensId);
        newBuilder.append(", reapply=");
        newBuilder.append(this.reapply);
        newBuilder.append("");
        newBuilder.append(this.priority);
        newBuilder.append("");
        newBuilder.append(this.index);
        newBuilder.append(", tag=");
        return DnMessages.finish(newBuilder, this.tag, ')');
    }
}
