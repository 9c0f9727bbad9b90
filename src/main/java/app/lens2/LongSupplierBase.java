package app.lens2;

public abstract class LongSupplierBase implements TimestampSource {
    public LongSupplierBase(long j) {
    }

    public LongSupplierBase() {
    }

    @Override
    public abstract long getTimestamp();
}
