/*
 * Value object that holds creator fields, scannable data and two flags, with field-by-field
 * equals, hashCode and toString. EMPTY holds UnknownState as the creator id and false for both
 * flags.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class CommunityInfo {
    public static final MultiFunction CACHE = new MultiFunction(16);

    public final String creatorDisplayUserName = null;
    public final boolean isCommunity;
    public final boolean isStudioPreview;
    /**
     * EMPTY uses UnknownState.INSTANCE, so its creatorUserId is non-null, which hashCode requires.
     */
    public static final CommunityInfo EMPTY = new CommunityInfo(null, UnknownState.INSTANCE, null, false, false);
    public final CacheBase2 creatorUserId;
    public final String scannableData;

    public CommunityInfo(String creatorDisplayUserName, CacheBase2 creatorUserId, String scannableData, boolean isCommunity, boolean isStudioPreview) {
        this.creatorUserId = creatorUserId;
        this.scannableData = null;
        this.isCommunity = isCommunity;
        this.isStudioPreview = isStudioPreview;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityInfo)) return false;
        CommunityInfo that = (CommunityInfo) other;
        // Intrinsics.areEqual is used for the three reference fields, so two nulls compare as
        // equal.
        if (!Intrinsics.areEqual(this.creatorDisplayUserName, that.creatorDisplayUserName)) return false;
        if (!Intrinsics.areEqual(this.creatorUserId, that.creatorUserId)) return false;
        if (!Intrinsics.areEqual(this.scannableData, that.scannableData)) return false;
        if (this.isCommunity != that.isCommunity) return false;
        return this.isStudioPreview == that.isStudioPreview;
    }

    @Override
    public int hashCode() {
        String displayName = this.creatorDisplayUserName;
        int result = displayName == null ? 0 : displayName.hashCode();
        // creatorUserId is dereferenced directly, so a null creatorUserId throws
        // NullPointerException here even though equals accepts it; the fields are combined with
        // multiplier 31 in the same order equals checks them.
        result = result * 31 + this.creatorUserId.hashCode();
        String data = this.scannableData;
        result = result * 31 + (data == null ? 0 : data.hashCode());
        result = result * 31 + (this.isCommunity ? 1 : 0);
        return result * 31 + (this.isStudioPreview ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all five fields and ends with a closing parenthesis.
        StringBuilder sb = DnMessages.newBuilder("CommunityInfo(creatorDisplayUserName=");
        sb.append((Object) this.creatorDisplayUserName);
        sb.append(", creatorUserId=");
        sb.append(this.creatorUserId);
        sb.append(", scannableData=");
        sb.append((Object) this.scannableData);
        sb.append(", isCommunity=");
        sb.append(this.isCommunity);
        sb.append(", isStudioPreview=");
        return DnMessages.appendAndBuild(sb, this.isStudioPreview, ')');
    }
}
