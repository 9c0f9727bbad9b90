/*
 * Converts Media values into UriSource descriptions and checks them first. validate compares the
 * media kind against the caller's Requirement set, limits image size and restricts URI schemes.
 * toMediaItem builds an ImageInfo or a Video from URI-backed media. A cropped photo is converted
 * by recursing into its source and scaling the crop fractions by that source's pixel size.
 */
package app.lens2;

import android.net.Uri;
import app.core2.ImageSourceFactory;
import app.media.MediaProcessing.Input.Capability.Requirement;
import app.media.MediaProcessing.Media;
import com.belrorix.camerakit.internal.Rotation;
import java.util.Set;

public abstract class MediaUtils {
    /**
     * Comparison is exact and case-sensitive, so "FILE" or a null scheme is rejected.
     */
    public static final Set<String> SUPPORTED_SCHEMES = kotlin.collections.SetsKt.setOf(new String[]{"file", "asset", "res", "content"});

    public static final UriSource toMediaItem(Media media) {
        if (media instanceof Media.Photo.Source.FromUri) {
            ImageSourceFactory DEFAULT_ENTRY = AbstractConfig3.DEFAULT_ENTRY;
            Media.Photo.Source.FromUri image = (Media.Photo.Source.FromUri) media;
            String uri = image.uri.toString();
            // Both the main uri and the thumbnail uri are resolved from the same URI string.
            AbstractConfig3 requireUri = DEFAULT_ENTRY.requireUri(uri);
            String uri2 = image.uri.toString();
            return new ImageInfo(requireUri, DEFAULT_ENTRY.requireUri(uri2), image.width, image.height, rotationFromDegrees(image.rotationDegrees), null);
        } else if (media instanceof Media.Photo.Cropped) {
            Media.Photo.Cropped cropped = (Media.Photo.Cropped) media;
            // Recursion; the cast assumes the source produced an ImageInfo, which holds when the
            // source is a Photo FromUri.
            ImageInfo imageInfo = (ImageInfo) toMediaItem(cropped.source);
            // The crop is in fractions of the source size: a crop of (0.1, 0.2, 0.6, 0.7) on a
            // 1000x500 image becomes the pixel rect (100, 100, 600, 350).
            FaceRect faceRect = scaleRect(cropped.crop, imageInfo.width, imageInfo.height);
            AbstractConfig3 uri = imageInfo.uri;
            AbstractConfig3 thumbnailUri = imageInfo.thumbnailUri;
            int width = imageInfo.width;
            int height = imageInfo.height;
            Rotation rotation = imageInfo.rotation;
            // Every field except the new crop rect is copied from the source's ImageInfo.
            Preconditions.checkNotNull(uri, "uri");
            Preconditions.checkNotNull(thumbnailUri, "thumbnailUri");
            Preconditions.checkNotNull(rotation, "rotation");
            return new ImageInfo(uri, thumbnailUri, width, height, rotation, faceRect);
        } else if (media instanceof Media.Video.Source.FromUri) {
            ImageSourceFactory DEFAULT_ENTRY2 = AbstractConfig3.DEFAULT_ENTRY;
            Media.Video.Source.FromUri video = (Media.Video.Source.FromUri) media;
            String uri3 = video.uri.toString();
            AbstractConfig3 requireUri2 = DEFAULT_ENTRY2.requireUri(uri3);
            String uri4 = video.uri.toString();
            return new Video(requireUri2, DEFAULT_ENTRY2.requireUri(uri4), video.duration);
        } else {
            // Any Media subtype outside the three handled above lands here.
            throw new IllegalStateException(Preconditions.format("Unexpected media type ", media));
        }
    }

    /**
     * Width scales left and right, height scales top and bottom; fractions outside 0..1 pass
     * through unclamped.
     */
    public static final FaceRect scaleRect(Media.Photo.Crop crop, int i, int i2) {
        float f = i;
        float f2 = i2;
        return new FaceRect(crop.left * f, crop.top * f2, crop.right * f, crop.bottom * f2);
    }

    public static final void validate(Media media, Set<? extends Requirement> requirements) {
        // The kind checks run before any URI or size check, so a missing requirement is reported
        // first.
        if (media instanceof Media.Video.Source && !requirements.contains(Requirement.Video.Original.INSTANCE)) {
            throw new IllegalArgumentException(media + " can't be processed as it does not satisfy " + requirements
                    + " requirements.");
        }
        if (media instanceof Media.Photo.Source && !requirements.contains(Requirement.Image.Original.INSTANCE)) {
            throw new IllegalArgumentException(media + " can't be processed as it does not satisfy " + requirements
                    + " requirements.");
        }
        boolean isCropped = media instanceof Media.Photo.Cropped;
        if (isCropped && !requirements.contains(Requirement.Image.Cropped.INSTANCE)) {
            throw new IllegalArgumentException(media + " can't be processed as it does not satisfy " + requirements
                    + " requirements.");
        }
        if (media instanceof Media.Photo.Source.FromUri) {
            Media.Photo.Source.FromUri image = (Media.Photo.Source.FromUri) media;
            // 4096 is allowed and 4097 fails, checked separately on each side.
            if (image.width > 4096 || image.height > 4096) {
                throw new IllegalArgumentException("Media.Image width and height should be less or equal to 4096.");
            }
            checkUriScheme(image.uri);
        } else {
            Uri uri;
            if (media instanceof Media.Video.Source.FromUri) {
                uri = ((Media.Video.Source.FromUri) media).uri;
            } else {
                // Non-cropped media other than the two FromUri types skip the scheme check.
                if (!isCropped) {
                    return;
                }
                Media.Photo.Source source = ((Media.Photo.Cropped) media).source;
                // For a cropped photo only the source's scheme is checked; the 4096 size limit
                // above is not applied to it.
                if (!(source instanceof Media.Photo.Source.FromUri)) {
                    return;
                }
                uri = ((Media.Photo.Source.FromUri) source).uri;
            }
            checkUriScheme(uri);
        }
    }

    public static final Rotation rotationFromDegrees(int i) {
        // Only 90, 180 and 270 map to a turn; 0, -90, 360 or any other value yields NORMAL.
        return i != 90 ? i != 180 ? i != 270 ? Rotation.NORMAL : Rotation.ROTATED_270 : Rotation.ROTATED_180 : Rotation.ROTATED_90;
    }

    public static final void checkUriScheme(Uri uri) {
        if (!kotlin.collections.CollectionsKt.contains(SUPPORTED_SCHEMES, uri.getScheme())) {
            throw new IllegalArgumentException("Unsupported URI " + uri
                    + ". URI schemes accepted: file://, asset://, res:// and content://");
        }
    }
}
