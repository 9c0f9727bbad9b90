/*
 * Holds a source time and position together with an input range, an output range and a lag. It
 * maps the position onto the output range once, at construction, through the static interpolate.
 */
package app.lens2;

public class ProgressInterpolator {
    public final long lagOffset;
    public final long sourcePosition;
    public final long sourceTime;
    public long inputStart;
    public long inputEnd;
    public long interpolatedValue;
    public long outputStart;
    public long outputEnd;

    public ProgressInterpolator(long sourceTime, long sourcePosition, long inputStart, long inputEnd, long outputStart, long outputEnd, long lagOffset) {
        this.sourceTime = sourceTime;
        this.sourcePosition = sourcePosition;
        this.inputStart = inputStart;
        this.inputEnd = inputEnd;
        this.outputStart = outputStart;
        this.outputEnd = outputEnd;
        this.lagOffset = lagOffset;
        // Computed only here, so later changes to the public range fields leave it unchanged.
        this.interpolatedValue = interpolate(sourcePosition, inputStart, inputEnd, outputStart, outputEnd, lagOffset);
    }

    // Maps the value linearly from the input range onto the output range, minus the lag and a 5% margin,
    // clamped to [outputStart, outputEnd - 1].
    public static long interpolate(long currentTime, long inputStart, long inputEnd, long outputStart, long outputEnd, long lagOffset) {
        // A range one unit wide or empty falls back to outputStart, which also keeps the divisor
        // below from being zero.
        if (outputStart + 1 >= outputEnd || inputStart + 1 >= inputEnd) {
            return outputStart;
        }
        // The ratio is a float, so the product is float and is truncated toward zero. Example:
        // time 50 in input 0..100, mapped to output 0..1000 with lag 10, gives scaled 500, then
        // 500 + 0 - 10 - 25 = 465, inside [0, 999].
        long scaled = (long) ((currentTime - inputStart) * ((float) (outputEnd - outputStart) / (inputEnd - inputStart)));
        long outputInterpolated = scaled + outputStart - lagOffset - scaled / 20;
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        return Math.max(outputStart, Math.min(outputInterpolated, outputEnd - 1));
    }
}
