/*
 * An event asking for a keyboard. It carries the text, a start and end position, a keyboard type
 * and a return-key type. Equality compares the fields in declaration order, and toString prints
 * them as KeyboardRequested(...). Only text is null-checked.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class KeyboardRequestedEvent extends AbstractLensBase {
    public final String text;
    public final int start;
    public final int end;
    public final com.belrorix.camerakit.internal.KeyboardType keyboardType;
    public final com.belrorix.camerakit.internal.ReturnKeyType returnKeyType;

    public KeyboardRequestedEvent(String text, int start, int end, com.belrorix.camerakit.internal.KeyboardType keyboardType, com.belrorix.camerakit.internal.ReturnKeyType returnKeyType) {
        super(null);
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        // start and end are stored without being checked against each other or against the length
        // of text.
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardRequestedEvent)) {
            return false;
        }
        KeyboardRequestedEvent keyboardRequestedEvent = (KeyboardRequestedEvent) obj;
        if (!Intrinsics.areEqual(this.text, keyboardRequestedEvent.text)) {
            return false;
        }
        if (this.start != keyboardRequestedEvent.start) {
            return false;
        }
        if (this.end != keyboardRequestedEvent.end) {
            return false;
        }
        // Both type fields are compared by reference with ==, not with equals.
        if (this.keyboardType != keyboardRequestedEvent.keyboardType) {
            return false;
        }
        return this.returnKeyType == keyboardRequestedEvent.returnKeyType;
    }

    @Override
    public int hashCode() {
        // For text hash h, start s and end e this is ((h * 31 + s) * 31 + e) * 31. keyboardType's
        // hash is then added and the total multiplied by 31, and returnKeyType's hash is added
        // last. A null type field makes this throw.
        int result = ((this.text.hashCode() * 31 + this.start) * 31 + this.end) * 31;
        int withKeyboardType = (this.keyboardType.hashCode() + result) * 31;
        return this.returnKeyType.hashCode() + withKeyboardType;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("KeyboardRequested(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", keyboardType=");
        sb.append(this.keyboardType);
        sb.append(", returnKeyType=");
        sb.append(this.returnKeyType);
        sb.append(')');
        return sb.toString();
    }
}
