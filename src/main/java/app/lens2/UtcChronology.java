package app.lens2;

public class UtcChronology extends cz {

    public static final qp4 INSTANCE;

    static {
        INSTANCE = new UtcChronology();
    }

    public UtcChronology() {
        super(eu3.C0.a0, yw4.y);
    }

    @Override
    public int a(long l) {
        int n = b.a(l);
        return n < 0 ? -n : n;
    }

    @Override
    public long c(long l, int n) {
        return b.c(l, n);
    }

    @Override
    public long j(long l, int n) {
        m4.j_2.C(this, n, 0, b.r());
        return super.j(l, b.a(l) < 0 ? -n : n);
    }

    @Override
    public int r() {
        return b.r();
    }

    @Override
    public long s(long l) {
        return b.s(l);
    }

    @Override
    public long v(long l) {
        return b.v(l);
    }

    @Override
    public f51 w() {
        return eu3.C0.H;
    }

    @Override
    public int u() {
        return 0;
    }
}
