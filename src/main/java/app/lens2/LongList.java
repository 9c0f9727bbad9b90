/*
 * Random-access list of Long whose subclasses supply primitive append and indexed reads.
 */
package app.lens2;

import java.util.RandomAccess;

public abstract class LongList extends AbstractList2<Long> implements RandomAccess, Marker46 {
    public abstract void appendValue(long value);

    public abstract long getAt(int index);
}
