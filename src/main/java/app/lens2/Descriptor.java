package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a remote content download is described by: where it comes from, the SHA-256 its bytes
 * must have, and its id.
 */
public final class Descriptor {
    public final AbstractConfig3 location;
    public final String sha256;
    public final LensId id;
    /** The same id under the name DownloadEventObserver reads (`asset.url`): the makers build it from the asset's url. */
    public final LensId asset;

    public Descriptor(AbstractConfig3 location, String sha256, LensId id) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.location = location;
        this.sha256 = sha256;
        this.id = id;
        this.asset = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Descriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) other;
        return Intrinsics.areEqual(this.location, descriptor.location) && Intrinsics.areEqual(this.sha256, descriptor.sha256)
                && Intrinsics.areEqual(this.id, descriptor.id);
    }

    @Override
    public int hashCode() {
        return (this.location.hashCode() * 31 + this.sha256.hashCode()) * 31 + (this.id == null ? 0 : this.id.hashCode());
    }

    @Override
    public String toString() {
        return "Descriptor(location=" + this.location + ", sha256=" + this.sha256 + ", id=" + this.id + ')';
    }
}
