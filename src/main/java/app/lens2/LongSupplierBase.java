/*
 * Abstract timestamp source; both constructors ignore their arguments, and subclasses supply
 * getTimestamp.
 */
package app.lens2;

public abstract class LongSupplierBase implements TimestampSource, ReportEvent {
    public LongSupplierBase(long j) {
    }

    public LongSupplierBase() {
    }

    @Override
    public abstract long getTimestamp();
}
