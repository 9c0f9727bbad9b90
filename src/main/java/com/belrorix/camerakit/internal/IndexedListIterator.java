/*
 * Walks the bytes of a ByteString in index order, returning each byteAt result as an Object. The
 * size is read once at construction, so the iterator covers only the first size bytes that existed
 * then.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lens2.ByteString;

public class IndexedListIterator implements Iterator {

    public final ByteString list;
    public int index;
    public final int size;

    public IndexedListIterator(ByteString byteString) {
        list = byteString;
        index = 0;
        size = byteString.size();
    }

    @Override
    public Object next() {
        if (index < size) {
            // The index advances before the read, so byteAt gets the old index: from index 0 this
            // reads byte 0 and leaves index at 1.
            int nextIndex = index + 1;
            index = nextIndex;
            return list.byteAt(nextIndex - 1);
        } else {
            // Calling next after hasNext returns false throws here rather than reading past size.
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }
}
