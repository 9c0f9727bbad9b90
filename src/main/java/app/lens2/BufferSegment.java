package app.lens2;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * A segment of a buffer.
 *
 * Each segment contains a contiguous piece of byte data and has a reference to the previous and
 * next segments, so segments form a doubly-linked list.
 *
 * Only a segment that owns its data byte array can be written to.
 *
 * @property data byte array containing data of this segment.
 * @property pos position offset that marks read start of this segment.
 * @property limit offset that marks data end of this segment.
 * @property shared defines if this segment shares its data with other segments.
 * @property owner defines if this segment owns the `data` byte array.
 *
 */
public final class BufferSegment {
    public final byte[] data;

    public int pos;

    public int limit;

    public boolean shared;

    public boolean owner;

    public BufferSegment next;

    public BufferSegment prev;

    public BufferSegment() {
        data = new byte[8192];
        owner = true;
        shared = false;
    }

    /** Defines new segment on an existing byte array without copy. */
    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public BufferSegment pop() {
        // remove this segment from the buffer segments list.
        BufferSegment newNext = this.next == this ? null : this.next;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return newNext;
    }

    public BufferSegment push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * Transfers data of this segment to destination's `data`. Note: destination segment MUST be
     * the owner of its data. If the data would not fit, the destination's bytes are moved to the
     * start of its array first. Positional markers of destination are set accordingly.
     */
    public void writeTo(BufferSegment destination, int byteCount) {
        if (!destination.owner)
            throw new IllegalStateException("only owner can write".toString());

        if (destination.limit + byteCount > 8192) {
            if (destination.shared) {
                throw new IllegalArgumentException();
            }
            if (destination.limit + byteCount - destination.pos > 8192) {
                throw new IllegalArgumentException();
            }

            byte[] dd = destination.data;
            ArraysKt.copyInto(destination.data, dd, 0, destination.pos, destination.limit);
            destination.limit -= destination.pos;
            destination.pos = 0;
        }
        ArraysKt.copyInto(data, destination.data, destination.limit, pos, pos + byteCount);

        destination.limit += byteCount;
        pos += byteCount;
    }

    /** Shares this buffer segment and returns narrow view on segment data. **/
    public BufferSegment share() {
        this.shared = true;
        return new BufferSegment(data, pos, limit, true, false);
    }
}
