/*
 * Immutable start and end pair, serialized by Gson under the names start and end and compared by
 * value.
 */
package app.lens2;

public final class TextRange {

    @com.google.gson.annotations.SerializedName(
            value = "start"
    )
    public final int start;
    @com.google.gson.annotations.SerializedName(
            value = "end"
    )
    public final int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextRange)) {
            return false;
        } else {
            TextRange other = (TextRange) o;
            if (this.start != other.start) {
                return false;
            } else {
                return this.end == other.end;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields, so (2, 5) hashes to 67, consistent with equals comparing both.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        // The printed label is JsonSelectedTextRangeParams, not the class name.
        return "JsonSelectedTextRangeParams(start=" + this.start + ", end=" + this.end + ')';
    }
}
