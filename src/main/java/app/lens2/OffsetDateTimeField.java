package app.lens2;


public class OffsetDateTimeField extends cz {
    public final int offset;
    public final int maxValue;
    public final int minValue;

    @Override
    public int u() {
        return this.minValue;
    }

    @Override
    public int r() {
        return this.maxValue;
    }

    @Override
    public f51 o() {
        return this.b.o();
    }

    @Override
    public boolean p(long j) {
        return this.b.p(j);
    }

    public OffsetDateTimeField(DateField dateField,
            yw4 durationField, int offset, int minValue,
            int maxValue) {
        super(dateField, durationField);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        if (minValue < dateField.u() + offset) {
            this.minValue = dateField.u() + offset;
        } else {
            this.minValue = minValue;
        }
        if (maxValue > dateField.r() + offset) {
            this.maxValue = dateField.r() + offset;
        } else {
            this.maxValue = maxValue;
        }
    }

    @Override
    public int a(long j) {
        return this.b.a(j) + this.offset;
    }

    @Override
    public long c(long j, int value) {
        long c = super.c(j, value);
        DateField.checkIndexInRange(this, a(c), this.minValue,
                this.maxValue);
        return c;
    }

    @Override
    public long j(long j, int value) {
        DateField.checkIndexInRange(this, value, this.minValue,
                this.maxValue);
        return this.b.j(j, value - this.offset);
    }

    @Override
    public long s(long j) {
        return this.b.s(j);
    }

    @Override
    public long v(long j) {
        return this.b.v(j);
    }
}
