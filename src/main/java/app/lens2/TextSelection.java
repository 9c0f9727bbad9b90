package app.lens2;

/**
 * Text was selected from start to end.
 *
 * @property start    start of the selection
 * @property end      end of the selection
 */
public final class TextSelection extends AbstractLensBase2 {

    /** Start of the selection. */
    public final int start;
    /** End of the selection. */
    public final int end;

    public TextSelection(int start, int end) {
        super(null);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSelection)) return false;
        TextSelection that = (TextSelection) other;
        if (start != that.start) return false;
        if (end != that.end) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextSelected(start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(')');
        return sb.toString();
    }
}
