/*
 * Iterable of IntRange values whose fields are filled by one of two constructors: one allocates a
 * BufferEntry array of the given size, and the other stores a CharSequence, start and end bounds
 * and a BinaryFunction.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TextRangeIterable implements ItemSource2<IntRange> {
    public final Object buffer;
    public int end;
    public int start;
    public Object range;

    public TextRangeIterable(int i) {
        this.buffer = new BufferEntry[i];
        this.end = 0;
    }

    public TextRangeIterable(CharSequence charSequence, int start, int end, BinaryFunction binaryFunction) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.buffer = charSequence;
        this.start = start;
        this.end = end;
        this.range = binaryFunction;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new com.belrorix.camerakit.internal.l_2(this);
    }
}
