/*
 * Immutable pair of non-negative long bounds with value equality. ZERO and DEFAULT are the same
 * zero-to-zero object.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Assertions;

public final class ByteRange2 {
    public static final ByteRange2 ZERO = new ByteRange2(0, 0);
    public static final ByteRange2 DEFAULT;
    public final long end;
    public final long start;

    static {
        new ByteRange2(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange2(Long.MAX_VALUE, 0);
        new ByteRange2(0, Long.MAX_VALUE);
        DEFAULT = ZERO;
    }

    /**
     * Assertions.checkArgument rejects a negative start or end before either field is set, so no
     * instance ever holds a negative bound.
     */
    public ByteRange2(long j, long j2) {
        Assertions.checkArgument(j >= 0);
        Assertions.checkArgument(j2 >= 0);
        this.start = j;
        this.end = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Equality needs the exact class and then equal start and end values.
            if (ByteRange2.class == obj.getClass()) {
                ByteRange2 m = (ByteRange2) obj;
                if (this.start != m.start) {
                    return false;
                }
                if (this.end != m.end) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of each bound count. For start 1 and end 2 the hash is 1 * 31 + 2 =
        // 33.
        return ((int) this.start) * 31 + ((int) this.end);
    }
}
