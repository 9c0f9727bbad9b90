/*
 * Walks a ByteString from index 0 up to its size, read once at construction, boxing each byte.
 */
package com.belrorix.camerakit.internal;

import app.lens2.ByteString;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the bytes of a ByteString.
 */
public final class c0_2 implements Iterator<Byte> {
    private final ByteString bytes;
    private final int limit;
    private int position = 0;

    public c0_2(ByteString bytes) {
        this.bytes = bytes;
        this.limit = bytes.size();
    }

    @Override
    public boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public Byte next() {
        if (this.position >= this.limit) {
            throw new NoSuchElementException();
        }
        // Reading before incrementing moves one byte per call; a call past the end throws
        // NoSuchElementException.
        return this.bytes.byteAt(this.position++);
    }
}
