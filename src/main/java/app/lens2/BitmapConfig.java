/*
 * Holds five bitmap settings: width, height, a downsampling flag, quality and a list of
 * transformations. Equality and hashing cover all five. The constructor uses a bit mask to stand
 * in for default arguments, and it fills those defaults before it checks quality and
 * transformations for null.
 */
package app.lens2;

import app.support.DnMessages;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapConfig {
    public final int width;
    public final int height;
    public final boolean aggressiveDownsample;
    public final com.belrorix.camerakit.internal.y6_2 quality;
    public final List<Object> transformations;

    // Each set bit of mask replaces the matching argument with its default value
    public BitmapConfig(
            int width, int height, boolean aggressiveDownsample,
            com.belrorix.camerakit.internal.y6_2 quality,
            List transformations,
            int mask
    ) {
        // Example: mask 3 sets width and height to -1 and keeps the other three arguments, while
        // mask 31 replaces all five.
        if ((mask & 1) != 0) {
            width = -1;
        }
        if ((mask & 2) != 0) {
            height = -1;
        }
        if ((mask & 4) != 0) {
            aggressiveDownsample = false;
        }
        if ((mask & 8) != 0) {
            quality = com.belrorix.camerakit.internal.y6_2.ORIGINAL;
        }
        if ((mask & 16) != 0) {
            transformations = EmptyList.INSTANCE;
        }
        // The checks come after the defaults, so a null quality or transformations list passes
        // when bits 8 and 16 are set; the static block passes both as null with mask 31 and
        // succeeds.
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(transformations, "transformations");
        this.width = width;
        this.height = height;
        this.aggressiveDownsample = aggressiveDownsample;
        this.quality = quality;
        this.transformations = transformations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapConfig)) {
            return false;
        }
        BitmapConfig config = (BitmapConfig) other;
        if (this.width != config.width) {
            return false;
        }
        if (this.height != config.height) {
            return false;
        }
        if (this.aggressiveDownsample != config.aggressiveDownsample) {
            return false;
        }
        // Quality is compared by reference, not with equals.
        if (this.quality != config.quality) {
            return false;
        }
        // Transformations are compared with equals, so two distinct lists that hold equal elements
        // in the same order match.
        if (!Intrinsics.areEqual(this.transformations, config.transformations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds into the hash, so equal configs hash alike.
        int result = (this.width * 31 + this.height) * 31;
        int aggressive = this.aggressiveDownsample ? 1 : 0;
        return this.transformations.hashCode() + ((this.quality.hashCode() + ((result + (aggressive != 0 ? 1 : aggressive)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("BitmapConfig(width=").append(this.width).append(", height=").append(this.height).append(", aggressiveDownsample=").append(this.aggressiveDownsample).append(", quality=").append(this.quality).append(", transformations="), this.transformations, ')');
    }

    static {
        new BitmapConfig(0, 0, false, null, null, 31);
    }
}
