/*
 * Immutable pair of a source name and a scan flag, with equals, hashCode and toString all based on
 * both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensInfo4 {

    public final String sourceName;
    public final boolean isFromScan;

    public LensInfo4(String str, boolean z) {
        // A null name throws here, which lets hashCode call sourceName.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(str, "sourceName");
        this.sourceName = str;
        this.isFromScan = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensInfo4)) {
            return false;
        }
        LensInfo4 lensInfo4 = (LensInfo4) obj;
        if (!Intrinsics.areEqual(this.sourceName, lensInfo4.sourceName)) {
            return false;
        }
        return this.isFromScan == lensInfo4.isFromScan;
    }

    public int hashCode() {
        // Example: sourceName "ab" hashes to 3105, and with isFromScan true the result is 3105 *
        // 31 + 1 = 96256.
        return (this.sourceName.hashCode() * 31) + (this.isFromScan ? 1 : 0);
    }

    public String toString() {
        // The text label reads LensInfo, not the class name LensInfo4.
        StringBuilder stringBuilder = app.support.DnMessages.stringBuilder("LensInfo(sourceName=");
        stringBuilder.append(this.sourceName);
        stringBuilder.append(", isFromScan=");
        return app.support.DnMessages.appendAndBuild(stringBuilder, this.isFromScan, ')');
    }
}
