package app.lens2;

/**
 * Supplies a single long timestamp on request.
 */
public interface TimestampSource {
    long getTimestamp();
}
