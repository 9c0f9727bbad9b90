/*
 * Immutable event describing a shown keyboard: its current text, a start and end offset, and the
 * keyboard and return-key types. The constructor rejects a null text or a null type, so equals,
 * hashCode and toString can use those fields without null checks. Equality requires all five
 * fields to match.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardShownEvent extends AbstractLensBase2 {
    public final int end;
    public final com.belrorix.camerakit.internal.KeyboardType keyboardType;
    public final com.belrorix.camerakit.internal.ReturnKeyType returnKeyType;
    public final int start;
    public final String text;

    public KeyboardShownEvent(String text, int start, int end, com.belrorix.camerakit.internal.KeyboardType keyboardType, com.belrorix.camerakit.internal.ReturnKeyType returnKeyType) {
        super(null);
        // Each check throws at construction time, so no instance ever holds a null text,
        // keyboardType or returnKeyType.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(keyboardType, "keyboardType");
        Intrinsics.checkNotNullParameter(returnKeyType, "returnKeyType");
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardShownEvent)) {
            return false;
        }
        KeyboardShownEvent keyboardShownEvent = (KeyboardShownEvent) other;
        if (!Intrinsics.areEqual(this.text, keyboardShownEvent.text)) {
            return false;
        }
        if (this.start != keyboardShownEvent.start) {
            return false;
        }
        if (this.end != keyboardShownEvent.end) {
            return false;
        }
        // The two type fields are compared by reference rather than through equals.
        if (this.keyboardType != keyboardShownEvent.keyboardType) {
            return false;
        }
        if (this.returnKeyType != keyboardShownEvent.returnKeyType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in constructor order: text, start, end, keyboardType, returnKeyType.
        // With a text hash of 1, start 2, end 3 and both type hashes 0, it gives 33, then 1026,
        // then 31806, then 985986.
        return (((((((this.text.hashCode() * 31) + this.start) * 31) + this.end) * 31) + this.keyboardType.hashCode()) * 31) + this.returnKeyType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists the fields in constructor order, e.g. KeyboardShown(text=hi, start=0, end=2,
        // keyboardType=..., returnKeyType=...).
        sb.append("KeyboardShown(");
        sb.append("text=");
        sb.append(this.text);
        sb.append(", ");
        sb.append("start=");
        sb.append(this.start);
        sb.append(", ");
        sb.append("end=");
        sb.append(this.end);
        sb.append(", ");
        sb.append("keyboardType=");
        sb.append(this.keyboardType);
        sb.append(", ");
        sb.append("returnKeyType=");
        sb.append(this.returnKeyType);
        sb.append(')');
        return sb.toString();
    }
}
