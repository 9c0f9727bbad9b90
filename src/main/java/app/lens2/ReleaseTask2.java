/*
 * Calls releaseOutputBuffer(index, false) on whatever owner.createEncoderConfig() returns, for the
 * buffer index fixed at construction, and then returns UnitValue.
 */
package app.lens2;

public final class ReleaseTask2 extends ResourceBase implements ValueSupplier4 {
    public final int $index;
    public final BaseVideoEncoder owner;

    public ReleaseTask2(BaseVideoEncoder owner, int index) {
        super(0);
        this.owner = owner;
        this.$index = index;
    }

    @Override
    public Object getValue2() {
        this.owner.createEncoderConfig().releaseOutputBuffer(this.$index, false);
        return UnitValue.INSTANCE;
    }
}
