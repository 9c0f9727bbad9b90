/*
 * Gson-mapped value holding a text update: the text, start and end ints, and done and shouldNotify
 * flags. The constructor rejects a null text. equals, hashCode and toString all use the same five
 * fields, so two updates with equal fields behave the same as map keys.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class JsonUpdateText {
    /**
     * The serialized names match the Java field names.
     */
    @com.google.gson.annotations.SerializedName("text")
    public final String text;
    @com.google.gson.annotations.SerializedName("start")
    public final int start;
    @com.google.gson.annotations.SerializedName("end")
    public final int end;
    @com.google.gson.annotations.SerializedName("done")
    public final boolean done;
    @com.google.gson.annotations.SerializedName("shouldNotify")
    public final boolean shouldNotify;

    public JsonUpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonUpdateText)) {
            return false;
        }
        JsonUpdateText otherUpdate = (JsonUpdateText) other;
        // Intrinsics.areEqual tolerates nulls, though the constructor already keeps text non-null.
        if (!Intrinsics.areEqual(this.text, otherUpdate.text)) {
            return false;
        }
        if (this.start != otherUpdate.start) {
            return false;
        }
        if (this.end != otherUpdate.end) {
            return false;
        }
        if (this.done != otherUpdate.done) {
            return false;
        }
        if (this.shouldNotify != otherUpdate.shouldNotify) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.text.hashCode();
        // This folds the fields in order with a multiplier of 31, counting booleans as 1 or 0. For
        // example, text "a" (hash 97), start 0, end 1, done true and shouldNotify false give
        // 89582529.
        return (((((result * 31) + this.start) * 31 + this.end) * 31 + (this.done ? 1 : 0)) * 31) + (this.shouldNotify ? 1 : 0);
    }

    @Override
    public String toString() {
        // The output lists all five fields in declaration order and closes with ')'.
        StringBuilder sb = DnMessages.builder("JsonUpdateText(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", shouldNotify=");
        return sb.append(this.shouldNotify).append(')').toString();
    }
}
