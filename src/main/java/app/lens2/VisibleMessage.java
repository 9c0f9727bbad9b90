/*
 * Visibility state carrying a non-null message. Two instances are equal only when their messages
 * are equal, and the hash is taken from the message.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class VisibleMessage extends LensVisibilityState {

    public final String message;

    public VisibleMessage(String message) {
        super(null);
        // A null message fails here at construction, so hashCode and equals always see a non-null
        // message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleMessage)) {
            return false;
        }
        VisibleMessage visibleMessage = (VisibleMessage) obj;
        if (Intrinsics.areEqual(this.message, visibleMessage.message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.appendClosing(DnMessages.newStringBuilder("Visible(message="), this.message, ')');
    }
}
