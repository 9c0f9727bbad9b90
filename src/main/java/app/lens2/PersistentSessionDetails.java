/*
 * Record of a persisted session count with its day, month, year and first-within-month flag,
 * mapped to JSON keys by Gson annotations, with value equality over all five fields.
 */
package app.lens2;

import app.support.DnMessages;

public final class PersistentSessionDetails {
    @com.google.gson.annotations.SerializedName("count")
    public final long count;
    @com.google.gson.annotations.SerializedName("day")
    public final int day;
    @com.google.gson.annotations.SerializedName("month")
    public final int month;
    @com.google.gson.annotations.SerializedName("year")
    public final int year;
    @com.google.gson.annotations.SerializedName("first_within_month")
    public final boolean firstWithinMonth;

    /**
     * Parameter order differs from field order: the flag comes second, before day, month and year.
     */
    public PersistentSessionDetails(long count, boolean firstWithinMonth, int day, int month, int year) {
        this.count = count;
        this.firstWithinMonth = firstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
    }


    @Override
    public boolean equals(Object other) {
        // Same reference is equal; otherwise one differing field of the five makes the objects
        // unequal.
        if (this != other) {
            if (!(other instanceof PersistentSessionDetails)) return false;

            PersistentSessionDetails details = (PersistentSessionDetails) other;
            if (this.count != details.count) return false;
            if (this.firstWithinMonth != details.firstWithinMonth) return false;
            if (this.day != details.day) return false;
            if (this.month != details.month) return false;
            if (this.year != details.year) return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // The long count is folded to an int by XORing its high and low halves, then each later
        // field is mixed in with a multiplier of 31.
        long count = this.count;
        // The flag adds 1 when true and 0 when false; count 1, true, day 2, month 3, year 4 give
        // ((32*31+2)*31+3)*31+4, which is 955331.
        int typeBit = this.firstWithinMonth ? 1 : 0;
        return ((((((((int) (count ^ (count >>> 32))) * 31) + (typeBit != 0 ? 1 : typeBit)) * 31) + this.day) * 31) +
                this.month) * 31 + this.year;
    }


    @Override
    public String toString() {
        // Produces PersistentSessionDetails(count=..., firstWithinMonth=..., day=..., month=...,
        // year=...).
        return DnMessages.appendClosing(DnMessages.newBuilder("PersistentSessionDetails(count=").append(this.count).append(", firstWithinMonth=").append(this.firstWithinMonth).append(", day=").append(this.day).append(", month=").append(this.month).append(", year="), this.year, ')');
    }
}
