// Missing from the first commit; written for ResultMapper3: the debug overlay's frame stats state (ProfilerStats, LensInfo2, LensLogsState beside it).
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

/**
 * An immutable value made of five frame-timing figures and the view insets they are shown against.
 * Equality, hashing and the text form all cover all six fields.
 */
public final class FrameStatsMessage extends BaseHandler {
    public final double averageProcessingTime;
    public final double processingTimeStandardDeviation;
    public final double processingFps;
    public final double cameraFrameTime;
    public final double cameraAverageFps;
    public final ViewInsets parentViewInsets;

    public FrameStatsMessage(double averageProcessingTime, double processingTimeStandardDeviation, double processingFps,
            double cameraFrameTime, double cameraAverageFps, ViewInsets parentViewInsets) {
        super(null);
        // Only the insets are checked for null, because the five figures are primitive doubles.
        Intrinsics.checkNotNullParameter(parentViewInsets, "parentViewInsets");
        this.averageProcessingTime = averageProcessingTime;
        this.processingTimeStandardDeviation = processingTimeStandardDeviation;
        this.processingFps = processingFps;
        this.cameraFrameTime = cameraFrameTime;
        this.cameraAverageFps = cameraAverageFps;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public Object withParentViewInsets(Object obj) {
        // An argument that is not a ViewInsets fails at this cast with a ClassCastException,
        // before the null check runs.
        ViewInsets viewInsets = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(viewInsets, "value");
        // Equal insets return this same instance, so setting an unchanged value makes no new
        // object. Otherwise it builds a copy with the same five figures and the new insets.
        return !Intrinsics.areEqual(this.parentViewInsets, viewInsets) ? new FrameStatsMessage(this.averageProcessingTime,
                this.processingTimeStandardDeviation, this.processingFps, this.cameraFrameTime, this.cameraAverageFps, viewInsets) : this;
    }

    @Override
    public ViewInsets getRoot() {
        return this.parentViewInsets;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameStatsMessage)) {
            return false;
        }
        FrameStatsMessage other = (FrameStatsMessage) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, so equal messages hash alike.
        return Double.compare(this.averageProcessingTime, other.averageProcessingTime) == 0
                && Double.compare(this.processingTimeStandardDeviation, other.processingTimeStandardDeviation) == 0
                && Double.compare(this.processingFps, other.processingFps) == 0
                && Double.compare(this.cameraFrameTime, other.cameraFrameTime) == 0
                && Double.compare(this.cameraAverageFps, other.cameraAverageFps) == 0
                && Intrinsics.areEqual(this.parentViewInsets, other.parentViewInsets);
    }

    public int hashCode() {
        // This folds the fields in order with a multiplier of 31. For example, when all five
        // doubles are 0.0, each Double.hashCode is 0, so the result reduces to
        // parentViewInsets.hashCode().
        int result = Double.hashCode(this.averageProcessingTime);
        result = result * 31 + Double.hashCode(this.processingTimeStandardDeviation);
        result = result * 31 + Double.hashCode(this.processingFps);
        result = result * 31 + Double.hashCode(this.cameraFrameTime);
        result = result * 31 + Double.hashCode(this.cameraAverageFps);
        return result * 31 + this.parentViewInsets.hashCode();
    }

    public String toString() {
        // The printed label is FrameStats, without the Message suffix, followed by each field name
        // and value in declaration order.
        StringBuilder builder = DnMessages.newBuilder("FrameStats(averageProcessingTime=");
        builder.append(this.averageProcessingTime);
        builder.append(", processingTimeStandardDeviation=");
        builder.append(this.processingTimeStandardDeviation);
        builder.append(", processingFps=");
        builder.append(this.processingFps);
        builder.append(", cameraFrameTime=");
        builder.append(this.cameraFrameTime);
        builder.append(", cameraAverageFps=");
        builder.append(this.cameraAverageFps);
        builder.append(", parentViewInsets=");
        return DnMessages.finish(builder, this.parentViewInsets, ')');
    }
}
