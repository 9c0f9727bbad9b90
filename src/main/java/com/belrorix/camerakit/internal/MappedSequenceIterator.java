package com.belrorix.camerakit.internal;

import app.lens2.ExtensionCallback;
import app.lens2.ItemSource2;
import app.lens2.ProgressObserver;

import java.util.Iterator;

// Missing from the first commit; a kind 7 ProgressObserver (SequenceUtilsKt.map's sequence: first the
// source sequence, second the transform) iterates through it.
/** Yields the transform of each source item, lazily, one source item per item. */
public final class MappedSequenceIterator implements Iterator {
    public final ProgressObserver sequence;
    public final Iterator source;

    public MappedSequenceIterator(ProgressObserver sequence) {
        this.sequence = sequence;
        this.source = ((ItemSource2) sequence.first).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return ((ExtensionCallback) sequence.second).invoke(source.next());
    }
}
