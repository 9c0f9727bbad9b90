/*
 * Fixed time zone named UTC whose offsets are always zero. It has no transitions: nextTransition
 * and previousTransition return the given instant unchanged. INSTANCE is a shared singleton.
 */
package app.lens2;

public final class UtcZone extends com.belrorix.camerakit.internal.ZoneBase {
    public static final com.belrorix.camerakit.internal.ZoneBase INSTANCE;

    static {
        INSTANCE = new UtcZone();
    }

    public UtcZone() {
        super("UTC");
    }

    @Override
    public String getNameKey(long timeMillis) {
        return "UTC";
    }

    @Override
    public boolean equals(Object other) {
        // Any UtcZone equals any other, whatever its identity. hashCode depends only on id, so it
        // agrees with this.
        return other instanceof UtcZone;
    }

    @Override
    public int getOffset(long instant) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    @Override
    public int getOffsetFromLocal(long instant) {
        return 0;
    }
}
