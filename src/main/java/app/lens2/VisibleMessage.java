package app.lens2;

import support.Builders;
import text.Texts;

public final class VisibleMessage extends MessageVisibility {

    public final String message;

    /**
     * message must be non-null; equality, hash and toString all depend on it alone.
     */
    public VisibleMessage(String message) {
        super(null);
        NullChecks.checkNotNullParameter(message, "message");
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
        if (NullChecks.areEqual(this.message, visibleMessage.message)) {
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
        return Texts.appendClosing(Builders.newStringBuilder("Visible(message="), this.message, ')');
    }
}
