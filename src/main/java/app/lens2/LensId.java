package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The id of one lens (or of a lens-like carousel item) as the lens service names it. Two ids are
 * equal when their text is.
 */
public final class LensId extends CacheBase2 {
    public final String id;
    /** The same text, under the name part of the SDK reads it by. */
    public final String value;
    /** The same text again, as DownloadEventObserver reads an asset's id (`asset.url`): its makers give a url. */
    public final String url;

    public LensId(String id) {
        super(null);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.value = id;
        this.url = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensId && Intrinsics.areEqual(this.id, ((LensId) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /** The bare id: LensModelConsumer gives it as the carousel item's id, which findSelectedItem matches. */
    @Override
    public String toString() {
        return this.id;
    }
}
