/*
 * Computes a duration on each getValue2 call as scale times a fraction read from a Float supplier.
 */
package app.lens2;

public final class ScaledDuration extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public final int mode;
    public final long scale;
    public final ValueSupplier4<Float> source;

    @Override // app.lens2.ValueSupplier4
    public Object getValue2() {
        // Mode 0 scales by the source fraction, any other mode by its complement.
        switch (this.mode) {
            case 0:
                // The fraction is clamped to [0.001, 1] and the product truncated to long: scale
                // 300 with source 0.25 gives 75, or 225 in any other mode.
                return (long) (Math.min(1.0f, Math.max(0.001f, this.source.getValue2().floatValue())) * (float) this.scale);
            default:
                return (long) (Math.min(1.0f, Math.max(0.001f, 1.0f - this.source.getValue2().floatValue())) * (float) this.scale);
        }
    }

    public ScaledDuration(long scale, ValueSupplier4<Float> source, int mode) {
        super(0);
        this.mode = mode;
        this.scale = scale;
        this.source = source;
    }
}
