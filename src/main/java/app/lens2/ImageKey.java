/*
 * Cache key for an image, made of an identifier, a uri and an optional transformation, with
 * value-based equality and hashing over all three.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageKey {

    public final CacheBase2 identifier;

    public final AbstractConfig3 uri;

    public final BaseScreen transformation;

    /**
     * identifier and uri must be non-null; transformation may be null.
     */
    public ImageKey(CacheBase2 identifier, AbstractConfig3 uri, BaseScreen transformation) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.identifier = identifier;
        this.uri = uri;
        this.transformation = transformation;
    }

    @Override
    public int hashCode() {
        // A null transformation adds 0; for example, identifier and uri hashes of 1 and 2 give (1
        // * 31 + 2) * 31 = 1023.
        return ((identifier.hashCode() * 31) + uri.hashCode()) * 31 + (transformation == null ? 0 : transformation.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageKey)) {
            return false;
        }
        ImageKey image = (ImageKey) obj;
        if (!Intrinsics.areEqual(identifier, image.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, image.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(transformation, image.transformation)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Image(identifier=" + identifier + ", uri=" + uri + ", transformation=" + transformation + ')';
    }
}
