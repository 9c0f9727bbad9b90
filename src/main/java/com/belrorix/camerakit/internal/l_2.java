package com.belrorix.camerakit.internal;

import app.lens2.BinaryFunction;
import app.lens2.IntRange;
import app.lens2.TextRangeIterable;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

/**
 * Walks the ranges of a TextRangeIterable's input between the delimiters its match function finds.
 * The function gets the input and the index to search from and returns (index, length) of the next
 * delimiter, or null. Each range ends before a delimiter and the next starts after it; the last
 * range runs to the end of the input. A positive limit caps the number of ranges, the last one
 * taking the rest: "a,b,c" split on ',' with limit 2 gives 0..0 and 2..4.
 */
public final class l_2 implements Iterator<IntRange> {
    public final TextRangeIterable sequence;
    // -1 not computed yet, 0 done, 1 nextItem holds the next range.
    public int nextState = -1;
    public int currentStartIndex;
    public int nextSearchIndex;
    public IntRange nextItem;
    public int counter;

    public l_2(TextRangeIterable sequence) {
        this.sequence = sequence;
        CharSequence input = (CharSequence) sequence.buffer;
        int start = sequence.start;
        if (start < 0) {
            start = 0;
        } else if (start > input.length()) {
            start = input.length();
        }
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    @SuppressWarnings("unchecked")
    private void calcNext() {
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        CharSequence input = (CharSequence) sequence.buffer;
        // The int after the start index is the limit on the number of ranges.
        int limit = sequence.end;
        if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length()) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            Pair<Integer, Integer> match = (Pair<Integer, Integer>)
                    ((BinaryFunction) sequence.range).apply(input, nextSearchIndex);
            if (match == null) {
                nextItem = new IntRange(currentStartIndex, input.length() - 1);
                nextSearchIndex = -1;
            } else {
                int index = match.getFirst();
                int length = match.getSecond();
                // The range stops just before the delimiter; index 0 gives the empty range.
                nextItem = index <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(currentStartIndex, index - 1);
                currentStartIndex = index + length;
                // An empty delimiter would match again at the same place, so the search moves on.
                nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
