/*
 * Holds seven optional resource ids for a lens button, and bases equality, hashing and text on all
 * seven. The three methods also include two fixed values, an icon padding that is always null and
 * a layout-direction flag that is always true. These are the same in every instance, so they never
 * tell two instances apart; in equals they are constant comparisons that always pass.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
public final class LensButtonConfiguration {
    /**
     * Each id may be null, meaning no resource is set. equals treats two nulls as equal, and
     * hashCode counts null as 0.
     */
    public final Integer lensButtonSizeRes;
    public final Integer notAnimatedBottomMarginRes;
    public final Integer leftMarginRes;
    public final Integer badgeSizeRes;
    public final Integer badgeMarginRes;
    public final Integer backgroundRes;
    public final Integer iconMarginRes;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensButtonConfiguration)) {
            return false;
        }
        LensButtonConfiguration lensButtonConfiguration = (LensButtonConfiguration) obj;
        if (!Intrinsics.areEqual(this.lensButtonSizeRes, lensButtonConfiguration.lensButtonSizeRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notAnimatedBottomMarginRes, lensButtonConfiguration.notAnimatedBottomMarginRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftMarginRes, lensButtonConfiguration.leftMarginRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeSizeRes, lensButtonConfiguration.badgeSizeRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeMarginRes, lensButtonConfiguration.badgeMarginRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundRes, lensButtonConfiguration.backgroundRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconMarginRes, lensButtonConfiguration.iconMarginRes)) {
            return false;
        }
        // These two comparisons are between constants and always pass, so equality rests on the
        // seven fields alone.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        Boolean bool = Boolean.TRUE;
        return Intrinsics.areEqual(bool, bool);
    }

    public int hashCode() {
        Integer num = this.lensButtonSizeRes;
        // A 31-based polynomial over the fields in declaration order. Example: all seven null
        // gives 0 through every step, then the added 0 for the fixed padding keeps it 0, and the
        // final step yields 0*31 plus Boolean.TRUE's hash, 1231.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.notAnimatedBottomMarginRes;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.leftMarginRes;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.badgeSizeRes;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.badgeMarginRes;
        int hashCode5 = (hashCode4 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.backgroundRes;
        int hashCode6 = (hashCode5 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.iconMarginRes;
        int hashCode7 = ((hashCode6 + (num7 == null ? 0 : num7.hashCode())) * 31) + 0;
        Boolean bool = Boolean.TRUE;
        return (hashCode7 * 31) + bool.hashCode();
    }

    public String toString() {
        // The text starts with "Configuration(" rather than the class name, and always ends with
        // iconPaddingRes=null and ltrLayoutDirection=true.
        return DnMessages.newBuilder("Configuration(lensButtonSizeRes=").append(this.lensButtonSizeRes).append(", notAnimatedBottomMarginRes=").append(this.notAnimatedBottomMarginRes)
                .append(", leftMarginRes=").append(this.leftMarginRes).append(", badgeSizeRes=").append(this.badgeSizeRes).append(", badgeMarginRes=")
                .append(this.badgeMarginRes).append(", backgroundRes=").append(this.backgroundRes).append(", iconMarginRes=").append(this.iconMarginRes)
                .append(", iconPaddingRes=").append((Object) null).append(", ltrLayoutDirection=").append(Boolean.TRUE)
                .append(')').toString();
    }

    /**
     * The arguments fill the seven fields in declaration order, with no checks, so nulls are
     * allowed.
     */
    public LensButtonConfiguration(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7) {
        this.lensButtonSizeRes = num;
        this.notAnimatedBottomMarginRes = num2;
        this.leftMarginRes = num3;
        this.badgeSizeRes = num4;
        this.badgeMarginRes = num5;
        this.backgroundRes = num6;
        this.iconMarginRes = num7;
    }
}
