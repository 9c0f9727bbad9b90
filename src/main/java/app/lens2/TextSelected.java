/*
 * Value object for a selection from start to end, with equality, hashing and a text form built
 * from both ends. The superclass receives null.
 */
package app.lens2;

public final class TextSelected extends BaseAdapter2 {

    public final int start;
    public final int end;

    public TextSelected(int start, int end) {
        super(null);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSelected)) return false;

        TextSelected that = (TextSelected) other;
        if (start != that.start) return false;
        if (end != that.end) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For start 2 and end 5 this gives 31 * 2 + 5 = 67. Swapped ends give 31 * 5 + 2 = 157, so
        // reversed ranges usually hash apart.
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public String toString() {
        return "TextSelected(" +
                "start=" + start + ", " +
                "end=" + end +
                ')';
    }
}
