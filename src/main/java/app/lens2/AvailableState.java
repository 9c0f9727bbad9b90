/*
 * Holds an immutable pair of a uri config and a payload, both rejected when null, and returns the
 * uri as the result of build. Equality, hashing and toString use both fields, so two states are
 * equal only when uri and payload are each equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableState extends AbstractPlanBuilder {
    public final AbstractConfig3 uri;
    public final Transformer6 payload;

    public AvailableState(AbstractConfig3 uri, Transformer6 payload) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.uri = uri;
        this.payload = payload;
        return;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        AvailableState availableState = (AvailableState) other;
        if (!Intrinsics.areEqual(this.uri, availableState.uri)) {

            return false;
        }
        if (!Intrinsics.areEqual(this.payload, availableState.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public AbstractConfig3 build() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Combines as 31 * uri hash + payload hash; with a uri hash of 2 and a payload hash of 5
        // the result is 67.
        int hash = this.uri.hashCode() * 31;
        return hash + this.payload.hashCode();
    }

    @Override
    public String toString() {
        return "Available(uri=" + this.uri + ", payload=" + this.payload + ')';
    }

}
