/*
 * Payload wrapping an Android Location, with equality, hash and text form all taken from that
 * location.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import app.support.DnMessages;

public final class LocationData extends AbstractPayload {
    public final Location location;

    public LocationData(Location location) {
        super(null);
        this.location = location;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof LocationData))
            return false;

        LocationData qazz = (LocationData) obj;
        if (!Intrinsics.areEqual(this.location, qazz.location))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null location makes this throw, so instances that are hashed need a non-null location.
        return this.location.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.startBuilder("LocationData(location=").append(location).append(')').toString();
    }
}
