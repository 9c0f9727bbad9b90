/*
 * Immutable value holder describing one filter: its LensId, eight capability flags and a list of
 * preset images. equals compares the fields one by one in declaration order, hashCode folds the
 * same fields with the multiply-by-31 scheme, and toString prints them under display labels.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FilterInfo {
    public final LensId filterId;
    public final boolean supportsTouch;
    public final boolean supportsPresets;
    public final boolean supportsExternalImage;
    public final boolean fullTouchBlocking;
    public final boolean hasAudioEffect;
    public final boolean hasAudioAnalysis;
    public final boolean hasUnknownFlag;
    public final boolean requiresBitmojiRedirect;
    /**
     * Holds the list handed to the constructor, narrowed by an unchecked cast; equals and hashCode
     * defer to the list's own equals and hashCode.
     */
    public final List<AbstractConfig3> presetImages;

    @Override
    public int hashCode() {
        // filterId must be non-null here because its id is read directly; presetImages is likewise
        // dereferenced at the end.
        int i = this.filterId.id.hashCode() * 31;
        // Each flag adds 1 or 0 and is then multiplied by 31 once per later field: the id hash h
        // ends up weighted 31^9, supportsTouch 31^8 and requiresBitmojiRedirect 31. With all flags
        // false the result is h*31^9 + presetImages.hashCode(); setting only
        // requiresBitmojiRedirect adds 31. Overflow wraps as ordinary int arithmetic.
        int i7 = (((((((((i + (this.supportsTouch ? 1 : 0)) * 31) + (this.supportsPresets ? 1 : 0)) * 31) + (this.supportsExternalImage ? 1 : 0)) * 31) + (this.fullTouchBlocking ? 1 : 0)) * 31) + (this.hasAudioEffect ? 1 : 0)) * 31;
        int i10 = (((((i7 + (this.hasAudioAnalysis ? 1 : 0)) * 31) + (this.hasUnknownFlag ? 1 : 0)) * 31) + (this.requiresBitmojiRedirect ? 1 : 0)) * 31;
        return this.presetImages.hashCode() + i10;
    }

    public FilterInfo(LensId lensId, boolean supportsTouch, boolean supportsPresets, boolean supportsExternalImage, boolean fullTouchBlocking, boolean hasAudioEffect, boolean hasAudioAnalysis, boolean hasUnknownFlag, boolean requiresBitmojiRedirect, List<? extends AbstractConfig3> presetImages) {
        // Kotlin's parameter check throws for a null presetImages list; the LensId and the flags
        // are not checked.
        Intrinsics.checkNotNullParameter(presetImages, "presetImages");
        this.filterId = lensId;
        this.supportsTouch = supportsTouch;
        this.supportsPresets = supportsPresets;
        this.supportsExternalImage = supportsExternalImage;
        this.fullTouchBlocking = fullTouchBlocking;
        this.hasAudioEffect = hasAudioEffect;
        this.hasAudioAnalysis = hasAudioAnalysis;
        this.hasUnknownFlag = hasUnknownFlag;
        this.requiresBitmojiRedirect = requiresBitmojiRedirect;
        this.presetImages = (List<AbstractConfig3>) presetImages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterInfo)) {
            return false;
        }
        FilterInfo filterInfo = (FilterInfo) obj;
        // The first mismatching field returns false; presetImages, compared last, uses the list's
        // own equals.
        if (!Intrinsics.areEqual(this.filterId, filterInfo.filterId)) {
            return false;
        }
        if (this.supportsTouch != filterInfo.supportsTouch) {
            return false;
        }
        if (this.supportsPresets != filterInfo.supportsPresets) {
            return false;
        }
        if (this.supportsExternalImage != filterInfo.supportsExternalImage) {
            return false;
        }
        if (this.fullTouchBlocking != filterInfo.fullTouchBlocking) {
            return false;
        }
        if (this.hasAudioEffect != filterInfo.hasAudioEffect) {
            return false;
        }
        if (this.hasAudioAnalysis != filterInfo.hasAudioAnalysis) {
            return false;
        }
        if (this.hasUnknownFlag != filterInfo.hasUnknownFlag) {
            return false;
        }
        if (this.requiresBitmojiRedirect != filterInfo.requiresBitmojiRedirect) {
            return false;
        }
        return Intrinsics.areEqual(this.presetImages, filterInfo.presetImages);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels follow display names rather than field names: filterId prints as id,
        // fullTouchBlocking as isFullTouchBlocking and requiresBitmojiRedirect as
        // isRedirectToBitmojiAppRequired.
        sb.append("FilterInfo(");
        sb.append("id=");
        sb.append(this.filterId);
        sb.append(", ");
        sb.append("supportsTouch=");
        sb.append(this.supportsTouch);
        sb.append(", ");
        sb.append("supportsPresets=");
        sb.append(this.supportsPresets);
        sb.append(", ");
        sb.append("supportsExternalImage=");
        sb.append(this.supportsExternalImage);
        sb.append(", ");
        sb.append("isFullTouchBlocking=");
        sb.append(this.fullTouchBlocking);
        sb.append(", ");
        sb.append("hasAudioEffect=");
        sb.append(this.hasAudioEffect);
        sb.append(", ");
        sb.append("hasAudioAnalysis=");
        sb.append(this.hasAudioAnalysis);
        sb.append("");
        sb.append(this.hasUnknownFlag);
        sb.append(", ");
        sb.append("isRedirectToBitmojiAppRequired=");
        sb.append(this.requiresBitmojiRedirect);
        sb.append(", ");
        sb.append("presetImages=");
        sb.append(this.presetImages);
        sb.append(')');
        return sb.toString();
    }
}
