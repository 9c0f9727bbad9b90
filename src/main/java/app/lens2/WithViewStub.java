/*
 * CacheBase value, built with 1 passed to super, identified by an int view stub id; equals,
 * hashCode and toString use only that id.
 */
package app.lens2;

import app.support.DnMessages;

public final class WithViewStub extends CacheBase {
    public final int viewStubId;

    public WithViewStub(int viewStubId) {
        super(1);
        this.viewStubId = viewStubId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WithViewStub) && this.viewStubId == ((WithViewStub) other).viewStubId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.viewStubId);
    }

    @Override
    public final String toString() {
        // For id 42 this produces WithViewStub(viewStubId=42).
        StringBuilder builder = DnMessages.newBuilder("WithViewStub(viewStubId=");
        builder.append(this.viewStubId);
        builder.append(')');
        return builder.toString();
    }
}
