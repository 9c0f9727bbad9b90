/*
 * Wraps an ElapsedTimer2 built from the lens timestamp, and lets an optional fallback ExpiringSlot
 * take over value reads and writes once it is set.
 */
package app.lens2;

public final class DelegatingTimestamp implements ExpiringSlot {

    public final TimestampConfig config;

    public final ElapsedTimer2 primary;
    public ExpiringSlot fallback;
    public boolean fallbackActive;
    public TimestampSource pending;
    public boolean usePrimary;

    public DelegatingTimestamp(TimestampConfig config, LensFactory3 lensTimestamp) {
        this.config = config;
        this.primary = new ElapsedTimer2(lensTimestamp);
        this.usePrimary = true;
    }

    @Override // app.lens2.ExpiringSlot
    public final LensScale getValue() {
        ExpiringSlot expiringSlot = this.fallback;
        return expiringSlot != null ? expiringSlot.getValue() : (LensScale) this.primary.speed;
    }

    @Override // app.lens2.ExpiringSlot
    public final long getTimestamp() {
        return this.usePrimary ? this.primary.getTimestamp() : this.fallback.getTimestamp();
    }

    /**
     * Writes to the fallback first, then stores the value the fallback reports back into the
     * primary timer, so the primary holds whatever the fallback ended up with.
     */
    @Override // app.lens2.ExpiringSlot
    public final void setValue(LensScale value) {
        ExpiringSlot expiringSlot = this.fallback;
        if (expiringSlot != null) {
            expiringSlot.setValue(value);
            value = this.fallback.getValue();
        }
        this.primary.setValue(value);
    }
}
