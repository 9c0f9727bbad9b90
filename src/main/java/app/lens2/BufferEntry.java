package app.lens2;

/**
 * The element type of the array TextRangeIterable's int constructor makes (that many empty slots).
 * Nothing reads a member of it.
 */
public final class BufferEntry {
}
