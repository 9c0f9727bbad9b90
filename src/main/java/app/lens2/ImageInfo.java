/*
 * Value type describing an image by its full and thumbnail locations, pixel dimensions, rotation
 * and optional face region. The two locations are exposed through getFirstUri and getSecondUri,
 * and equals, hashCode and toString cover all six fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.Rotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image with its thumbnail, size, rotation and face.
 */
public final class ImageInfo extends UriSource {

    public final AbstractConfig3 uri;
    public final AbstractConfig3 thumbnailUri;

    public final int width;
    public final int height;
    public final Rotation rotation;
    public final FaceRect face;

    public ImageInfo(@NotNull AbstractConfig3 uri, @NotNull AbstractConfig3 thumbnailUri, int width, int height, @NotNull Rotation rotation, @Nullable FaceRect face) {
        // Passes null to the UriSource constructor; the fields of this class hold all the data.
        super(null);
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.face = face;
    }

    /**
     * The thumbnail comes first and the full image second.
     */
    @NotNull
    @Override
    public AbstractConfig3 getFirstUri() {
        return thumbnailUri;
    }

    @NotNull
    @Override
    public AbstractConfig3 getSecondUri() {
        return uri;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInfo)) {
            return false;
        }
        ImageInfo that = (ImageInfo) other;
        if (!Intrinsics.areEqual(uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailUri, that.thumbnailUri)) {
            return false;
        }
        if (width != that.width) {
            return false;
        }
        if (height != that.height) {
            return false;
        }
        // Rotation is compared by reference, unlike the other object fields.
        if (rotation != that.rotation) {
            return false;
        }
        // face may be null, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(face, that.face)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all six fields with the multiplier 31. A null face adds 0, so equal objects hash
        // equally.
        int result = uri.hashCode();
        result = 31 * result + thumbnailUri.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + rotation.hashCode();
        result = 31 * result + (face == null ? 0 : face.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints with the prefix "Image(", not the class name.
        return "Image(uri=" + uri + ", thumbnailUri=" + thumbnailUri + ", width=" + width + ", height=" + height
                + ", rotation=" + rotation + ", face=" + face + ')';
    }
}
