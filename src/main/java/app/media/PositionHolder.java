package app.media;

/**
 * The byte position an extractor asks its input to continue reading from.
 */
public final class PositionHolder {
    public long position;
}
