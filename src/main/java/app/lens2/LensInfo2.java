/*
 * Immutable record of a lens resource: id, resource type, memory, size, last-updated timestamp and
 * parent view insets. withParentViewInsets gives a copy with new insets, or this same object when
 * they are equal, so an unchanged update keeps identity. equals compares all six fields. hashCode
 * mixes them with multipliers of 31 and folds each long into an int by XORing its two halves.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashUtils;

public final class LensInfo2 extends BaseHandler
{
    @Override
    public Object withParentViewInsets(final Object o) {
        final ViewInsets parentViewInsets = (ViewInsets)o;
        // The new insets must be non-null; a null throws before any comparison.
        Intrinsics.checkNotNullParameter((Object)parentViewInsets, "value");
        Object o2;
        // Equal insets return this object, so callers can detect "no change" by identity.
        if (!Intrinsics.areEqual((Object)this.parentViewInsets, (Object)parentViewInsets)) {
            o2 = new LensInfo2(this.lensId, this.resourceType, this.memory, this.size, this.lastUpdatedTimestamp, parentViewInsets);
        }
        else {
            o2 = this;
        }
        return o2;
    }
    
    public final LensId lensId;
    public final long lastUpdatedTimestamp;
    public final ViewInsets parentViewInsets;
    public final long memory;
    public final long size;
    public final String resourceType;
    
    public LensInfo2(final LensId lensId, final String resourceType, final long memory, final long size, final long lastUpdatedTimestamp, final ViewInsets parentViewInsets) {
        super(null);
        // lensId and resourceType throw on null; parentViewInsets is stored as given.
        Intrinsics.checkNotNullParameter((Object)lensId, "lensId");
        Intrinsics.checkNotNullParameter((Object)resourceType, "resourceType");
        this.lensId = lensId;
        this.resourceType = resourceType;
        this.memory = memory;
        this.size = size;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.parentViewInsets = parentViewInsets;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LensInfo2)) {
            return false;
        }
        final LensInfo2 lensInfo2 = (LensInfo2)o;
        if (!Intrinsics.areEqual((Object)this.lensId, (Object)lensInfo2.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.resourceType, (Object)lensInfo2.resourceType)) {
            return false;
        }
        if (this.memory != lensInfo2.memory) {
            return false;
        }
        if (this.size != lensInfo2.size) {
            return false;
        }
        if (this.lastUpdatedTimestamp != lensInfo2.lastUpdatedTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.parentViewInsets, (Object)lensInfo2.parentViewInsets)) {
            return false;
        }
        return true;
    }
    
    @Override
    public ViewInsets getRoot() {
        // The root is simply the stored parent view insets.
        return this.parentViewInsets;
    }
    
    @Override
    public int hashCode() {
        // The seed mixes lensId.id's hash, times 31, with resourceType through HashUtils.hash.
        final int n = HashUtils.hash(this.resourceType, this.lensId.id.hashCode() * 31, 31);
        final long memory = this.memory;
        final long size = this.size;
        // Folding keeps both halves: memory 0x100000002 XOR its high half 0x1 gives 0x100000003,
        // which casts to 3.
        final int n2 = (int)(memory ^ memory >>> 32);
        final int n3 = (int)(size ^ size >>> 32);
        final long lastUpdatedTimestamp = this.lastUpdatedTimestamp;
        // The timestamp folds like memory and size, and the insets hash is added last without a
        // further multiply.
        return this.parentViewInsets.hashCode() + (((n + n2) * 31 + n3) * 31 + (int)(lastUpdatedTimestamp ^ lastUpdatedTimestamp >>> 32)) * 31;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LensInfo(lensId=");
        sb.append(this.lensId);
        sb.append(", resourceType=");
        sb.append(this.resourceType);
        sb.append(", memory=");
        sb.append(this.memory);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", lastUpdatedTimestamp=");
        sb.append(this.lastUpdatedTimestamp);
        sb.append(", parentViewInsets=");
        // StringBuilderAppender appends the insets and the closing ')' and returns the finished
        // string.
        return StringBuilderAppender.appendAndBuild(sb, this.parentViewInsets, ')');
    }
}
