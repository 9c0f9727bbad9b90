/*
 * Describes a unit with a fixed label and value range; every query ignores the instant, and the
 * two long-returning methods return it unchanged.
 */
package app.lens2;

import com.belrorix.camerakit.internal.y1_2;

public final class TimeRemap extends y1_2 {

    public final String label;
    public final int minValue;
    public final int maxValue;

    public TimeRemap(String id, String label, int minValue, int maxValue) {
        super(id);
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public String j(long instant) {
        return this.label;
    }

    @Override
    public int l(long instant) {
        // Both l and n return minValue, so the two share one lower bound.
        return this.minValue;
    }

    @Override
    public int n(long instant) {
        return this.minValue;
    }

    @Override
    public int p(long instant) {
        return this.maxValue;
    }

    @Override
    public long r(long instant) {
        return instant;
    }

    @Override
    public boolean s() {
        return true;
    }

    @Override
    public long t(long instant) {
        return instant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The label is left out, so instances differing only in label are equal.
            return (obj instanceof TimeRemap) && u.equals(((TimeRemap) obj).u) && this.maxValue == ((TimeRemap) obj).maxValue && this.minValue == ((TimeRemap) obj).minValue;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, minValue 0 and maxValue 59 give 0*31 + 59*37 = 2183, plus u.hashCode().
        return this.minValue * 31 + (this.maxValue * 37 + u.hashCode());
    }
}
