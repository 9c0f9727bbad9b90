/*
 * Value state wrapping one camera result, which may be null; equality, hash and text form depend
 * only on that result.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class InProgress extends AbstractScanBase {
    public final CameraResult cameraResult;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InProgress)) {
            return false;
        }
        InProgress that = (InProgress) other;
        // Kotlin equality treats two null results as equal, so two InProgress(null) values are
        // equal.
        if (!Intrinsics.areEqual(this.cameraResult, that.cameraResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null cameraResult hashes to zero, matching the constructor and equals, which accept
        // null.
        return this.cameraResult == null ? 0 : this.cameraResult.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InProgress(cameraResult=");
        sb.append(this.cameraResult);
        sb.append(')');
        return sb.toString();
    }

    public InProgress(CameraResult cameraResult) {
        // There is no null check, so a null camera result is accepted and kept.
        super(null);
        this.cameraResult = cameraResult;
    }
}
