// Missing from the first commit; the file-backed queue a FileLockedQueue lease hands out. The first
// commit also names it s5_2 (FileLockedQueue, LeaseReleaser, LensTaskFactory) and EventQueueImpl
// (TaskDispatcher kind 24).
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

import app.lens2.Codec;
import app.lens2.ItemSink;

/**
 * Queue of values stored as byte[] entries of a y7_2 queue file; the codec turns a value into bytes
 * on write and back on iteration.
 */
public final class FileObjectQueue<T> extends ItemSink<T> {

    /** The queue file; its size is the number of stored events. */
    public final y7_2 events;
    public final Codec<T> converter;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public FileObjectQueue(y7_2 events, Codec<T> converter) {
        this.events = events;
        this.converter = converter;
    }

    /** Appends the value's bytes as one entry at the end of the queue file. */
    @Override
    public void write(T entry) throws IOException {
        bytes.reset();
        converter.writeTo(entry, bytes);
        events.add(bytes.toByteArray());
    }

    /** Iterates the values from oldest to newest; remove() drops the oldest entry. */
    @Override
    public Iterator<T> iterator() {
        return new QueueIterator(events.iterator());
    }

    @Override
    public void close() throws IOException {
        events.close();
    }

    @Override
    public String toString() {
        return "FileObjectQueue{queueFile=" + events + '}';
    }

    public final class QueueIterator implements Iterator<T> {
        public final Iterator<byte[]> delegate;

        public QueueIterator(Iterator<byte[]> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        /** Reads the next entry's bytes through the codec; a read failure leaves as an IOException. */
        @Override
        public T next() {
            byte[] data = delegate.next();
            return converter.parse(data);
        }

        @Override
        public void remove() {
            delegate.remove();
        }
    }
}
