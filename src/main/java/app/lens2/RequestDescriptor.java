/*
 * Immutable value holding a non-null payload, a userVisible flag and a normalizeBy int, with
 * equals, hashCode and toString covering all three fields.
 */
package app.lens2;

import app.support.DnMessages;

public final class RequestDescriptor {
    public final Transformer6 payload;
    public final int normalizeBy;
    public final boolean userVisible;

    public RequestDescriptor(Transformer6 payload, boolean userVisible, int normalizeBy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.userVisible = userVisible;
        this.normalizeBy = normalizeBy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDescriptor)) {
            return false;
        }
        RequestDescriptor requestDescriptor = (RequestDescriptor) obj;
        // The constructor rejects a null payload, so this comparison rests on Transformer6.equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, requestDescriptor.payload) && this.userVisible == requestDescriptor.userVisible && this.normalizeBy == requestDescriptor.normalizeBy;
    }

    @Override
    public int hashCode() {
        // Hash is (payloadHash * 31 + (userVisible ? 1 : 0)) * 31 + normalizeBy; a payload hash of
        // 2, visible, with normalizeBy 5 gives (62 + 1) * 31 + 5 = 1958.
        int hash = this.payload.hashCode() * 31;
        int visibleBit = this.userVisible ? 1 : 0;
        if (visibleBit != 0) {
            visibleBit = 1;
        }
        return ((hash + visibleBit) * 31) + this.normalizeBy;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("RequestDescriptor(payload=");
        builder.append(this.payload);
        builder.append(", userVisible=");
        builder.append(this.userVisible);
        builder.append(", normalizeBy=");
        return DnMessages.appendAndBuild(builder, this.normalizeBy, ')');
    }
}
