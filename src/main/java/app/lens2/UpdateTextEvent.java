/*
 * A value object for a text update that carries the text, a start and an end position, and done
 * and shouldNotify flags. equals, hashCode and toString cover all five fields in the same order,
 * and the constructor rejects null text.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTextEvent extends BaseConfig3 {
    public final int end;
    public final boolean shouldNotify;
    public final int start;
    public final boolean done;
    public final String text;

    public UpdateTextEvent(String text, int start, int end, boolean done, boolean shouldNotify) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTextEvent)) {
            return false;
        }
        UpdateTextEvent other = (UpdateTextEvent) obj;
        // text can never be null because the constructor checks it, so this comparison only
        // matters for content.
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (done != other.done) {
            return false;
        }
        return shouldNotify == other.shouldNotify;
    }

    @Override
    public int hashCode() {
        // Worked example: for text "a" (hash 97), start 1 and end 2, this gives
        // ((97*31+1)*31+2)*31 = 2890750. With done true that becomes (2890750+1)*31 = 89613281,
        // and shouldNotify false adds 0. Long texts wrap around on int overflow.
        int result = ((text.hashCode() * 31 + start) * 31 + end) * 31;
        result = (result + (done ? 1 : 0)) * 31;
        return result + (shouldNotify ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name is UpdateText, not the class name.
        sb.append("UpdateText(text=");
        sb.append(text);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", done=");
        sb.append(done);
        sb.append(", shouldNotify=");
        sb.append(shouldNotify);
        sb.append(')');
        return sb.toString();
    }
}
