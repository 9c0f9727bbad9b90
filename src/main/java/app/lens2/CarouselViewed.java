/*
 * A value event carrying a lens id, optional snap info and a view time in milliseconds, with value
 * equality over all three fields and a hash to match.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CarouselViewed extends LensEvent2 {
    public final LensId lensId;
    public final String snapInfo;
    public final long viewTimeMs;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselViewed)) return false;
        CarouselViewed that = (CarouselViewed) other;
        return Intrinsics.areEqual(this.lensId, that.lensId)
                && Intrinsics.areEqual(this.snapInfo, that.snapInfo)
                && this.viewTimeMs == that.viewTimeMs;
    }

    @Override
    public int hashCode() {
        // The hash starts from lensId.id's hash, so lensId must be non-null, which the constructor
        // enforces.
        int result = this.lensId.id.hashCode();
        int snapHash = (this.snapInfo == null) ? 0 : this.snapInfo.hashCode();
        result = (result * 31) + snapHash;
        // The long is folded as its high word XOR its low word, the same scheme as Long.hashCode;
        // for a view time of 5 ms the term is just 5.
        long timeMs = this.viewTimeMs;
        return (result * 31) + (int) (timeMs ^ (timeMs >>> 32));
    }

    public CarouselViewed(LensId lensId, String snapInfo, long viewTimeMs) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        // snapInfo may be null; equals and hashCode both treat null as an ordinary value, hashing
        // it to 0.
        this.snapInfo = snapInfo;
        this.viewTimeMs = viewTimeMs;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is ViewedInCarousel, not the class name.
        sb.append("ViewedInCarousel(lensId=");
        sb.append(this.lensId);
        sb.append(", snapInfo=");
        sb.append(this.snapInfo);
        sb.append(", viewTimeMs=");
        sb.append(this.viewTimeMs);
        sb.append(')');
        return sb.toString();
    }
}
