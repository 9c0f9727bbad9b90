package app.lens2;

/**
 * Wraps a field so that its range runs from 1 to the wrapped maximum + 1 and a wrapped value of zero
 * is reported as the maximum.
 */
public final class PositionCursor extends cz {
    public PositionCursor(final qp4 qp, final yw4 yw) {
        super(qp, yw);
    }

    @Override
    public int u() {
        return 1;
    }

    @Override
    public int r() {
        return b.r() + 1;
    }

    @Override
    public int a(long currentTime) {
        final int remaining = b.a(currentTime);
        return remaining != 0 ? remaining : r();
    }

    @Override
    public long s(final long index) {
        return b.s(index);
    }

    @Override
    public long v(final long index) {
        return b.v(index);
    }

    @Override
    public long c(final long time, final int index) {
        return b.c(time, index);
    }

    @Override
    public long j(final long time, final int index) {
        final int count = r();
        m4.j_2.C(this, index, 1, count);
        return b.j(time, index == count ? 0 : index);
    }

    @Override
    public f51 o() {
        return b.o();
    }

    @Override
    public boolean p(final long currentTime) {
        return b.p(currentTime);
    }
}
