/*
 * Immutable text update carrying the text, a start and end position and two flags, with value
 * equality over all five fields; toString labels it UpdateText.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class UpdateTextEvent2 extends InitArgs {
    public final boolean done;
    public final int end;
    public final int start;
    public final boolean shouldNotify;
    public final String text;

    public UpdateTextEvent2(String text, int start, int end, boolean done, boolean shouldNotify) {
        super(null);
        // Null text throws; start and end are stored as given, with no range or ordering check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTextEvent2)) {
            return false;
        }
        UpdateTextEvent2 updateTextEvent2 = (UpdateTextEvent2) obj;
        // Text is compared first, by content through Intrinsics.areEqual, then the ints and the
        // flags.
        if (!Intrinsics.areEqual(this.text, updateTextEvent2.text)) {
            return false;
        }
        if (this.start != updateTextEvent2.start) {
            return false;
        }
        if (this.end != updateTextEvent2.end) {
            return false;
        }
        if (this.done != updateTextEvent2.done) {
            return false;
        }
        if (this.shouldNotify != updateTextEvent2.shouldNotify) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over text, start, end, then each flag as 1 or 0. For text hash h,
        // start 1, end 2, done true and shouldNotify false, the result is h*923521 + 31744,
        // wrapping on overflow.
        int hashCode = ((((this.text.hashCode() * 31) + this.start) * 31) + this.end) * 31;
        int done = this.done ? 1 : 0;
        int i = (hashCode + done) * 31;
        int shouldNotify = this.shouldNotify ? 1 : 0;
        return i + shouldNotify;
    }

    public String toString() {
        return DnMessages.builder("UpdateText(text=").append(this.text).append(", start=").append(this.start)
                .append(", end=").append(this.end).append(", done=").append(this.done).append(", shouldNotify=").append(this.shouldNotify).append(')').toString();
    }
}
