/*
 * Value object for min, max, average, standard deviation and sample count, with field-wise
 * equality, hashing and a Statistic(...) string.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class SampleStatistics {
    public final double average;
    public final double max;
    public final double min;
    public final long samples;
    public final double standardDeviation;

    /**
     * The argument order is min, max, average, standardDeviation, samples. The types do not catch
     * a swap among the four doubles.
     */
    public SampleStatistics(double d, double d2, double d3, double d4, long j) {
        this.min = d;
        this.max = d2;
        this.average = d3;
        this.standardDeviation = d4;
        this.samples = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleStatistics)) {
            return false;
        }
        SampleStatistics other = (SampleStatistics) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values that hashCode uses, so equal objects hash alike.
        return Double.compare(this.min, other.min) == 0 && Double.compare(this.max, other.max) == 0 && Double.compare(this.average, other.average) == 0 && Double.compare(this.standardDeviation, other.standardDeviation) == 0 && this.samples == other.samples;
    }

    @Override
    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.min);
        long doubleToLongBits2 = Double.doubleToLongBits(this.max);
        long doubleToLongBits3 = Double.doubleToLongBits(this.average);
        long doubleToLongBits4 = Double.doubleToLongBits(this.standardDeviation);
        long j = this.samples;
        // Each field's bits are folded to an int as in Long.hashCode, then combined as ((((min*31
        // + max)*31 + average)*31 + sd)*31 + samples). For example, all doubles 0.0 with samples 1
        // give 1.
        return (((((((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31) + ((int) (doubleToLongBits4 ^ (doubleToLongBits4 >>> 32)))) * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return DnMessages.appendAndClose(DnMessages.builder("Statistic(min=").append(this.min).append(", max=").append(this.max).append(", average=").append(this.average)
                .append(", standardDeviation=").append(this.standardDeviation).append(", samples="), this.samples, ')');
    }
}
