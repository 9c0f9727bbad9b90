package com.belrorix.camerakit.internal;

// Missing from the first commit; UtcZone extends it. The tree's time zone y1_2 under Joda's
// DateTimeZone method names (UtcZone overrides these and reads `id`): each y1_2 member hands
// over to the named one.
public abstract class ZoneBase extends y1_2 {
    /** The zone id (y1_2's u). */
    public final String id;

    public ZoneBase(String id) {
        super(id);
        this.id = id;
    }

    public abstract String getNameKey(long instant);

    public abstract int getOffset(long instant);

    public abstract int getStandardOffset(long instant);

    public abstract boolean isFixed();

    public abstract long nextTransition(long instant);

    public abstract long previousTransition(long instant);

    /** The offset to subtract from a local instant to get the UTC instant (y1_2's n). */
    public int getOffsetFromLocal(long instantLocal) {
        return super.n(instantLocal);
    }

    @Override
    public final String j(long instant) {
        return getNameKey(instant);
    }

    @Override
    public final int l(long instant) {
        return getOffset(instant);
    }

    @Override
    public final int p(long instant) {
        return getStandardOffset(instant);
    }

    @Override
    public final long r(long instant) {
        return nextTransition(instant);
    }

    @Override
    public final boolean s() {
        return isFixed();
    }

    @Override
    public final long t(long instant) {
        return previousTransition(instant);
    }

    @Override
    public final int n(long instantLocal) {
        return getOffsetFromLocal(instantLocal);
    }
}
