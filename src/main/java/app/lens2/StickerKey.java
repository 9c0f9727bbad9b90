/*
 * Cache key for a sticker, made of a type, a sticker id, a scale and two avatar identifiers, with
 * value equality over all five fields. hashCode mixes the fields in declaration order with
 * multiplier 31, and equals checks them in the same order and stops at the first mismatch.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class StickerKey extends CacheBase {

    public final com.belrorix.camerakit.internal.i2_2 bitmojiType;

    public final LensId stickerId;

    public final int scale;

    public final CacheBase2 avatarId;

    public final CacheBase2 friendAvatarId;

    public StickerKey(com.belrorix.camerakit.internal.i2_2 bitmojiType, LensId stickerId, int scale,
                      CacheBase2 avatarId, CacheBase2 friendAvatarId) {
        super(1);
        this.bitmojiType = bitmojiType;
        this.stickerId = stickerId;
        this.scale = scale;
        this.avatarId = avatarId;
        this.friendAvatarId = friendAvatarId;
    }

    public int hashCode() {
        // With field hashes a, b, c, d and scale s, the result is (((a*31+b)*31+s)*31+c)*31+d, and
        // overflow wraps silently. Only stickerId.id is hashed, not the whole LensId, and any null
        // field throws NullPointerException.
        int result = ((bitmojiType.hashCode() * 31 + stickerId.id.hashCode()) * 31 + scale) * 31;
        result = (result + avatarId.hashCode()) * 31;
        return result + friendAvatarId.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StickerKey)) {
            return false;
        } else {
            StickerKey that = (StickerKey) other;
            // bitmojiType is compared by reference (==), while the other object fields use
            // areEqual, which is null-safe.
            if (bitmojiType != that.bitmojiType) {
                return false;
            } else if (!Intrinsics.areEqual(stickerId, that.stickerId)) {
                return false;
            } else if (scale != that.scale) {
                return false;
            } else if (!Intrinsics.areEqual(avatarId, that.avatarId)) {
                return false;
            } else {
                return Intrinsics.areEqual(friendAvatarId , that.friendAvatarId);
            }
        }
    }

    public String toString() {
        return "Sticker(bitmojiType=" + bitmojiType + ", stickerId=" + stickerId + ", scale=" + scale + ", avatarId=" + avatarId + ", friendAvatarId=" + friendAvatarId + ')';
    }
}
