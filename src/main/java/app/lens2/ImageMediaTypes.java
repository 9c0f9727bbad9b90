/*
 * Holds a constant set with the two image media categories: plain images and images with faces.
 */
package app.lens2;

import java.util.Set;

public abstract class ImageMediaTypes {
    public static final Set<com.belrorix.camerakit.internal.MediaCategory> ALLOWED_TYPES = kotlin.collections.SetsKt.setOf(new com.belrorix.camerakit.internal.MediaCategory[]{com.belrorix.camerakit.internal.MediaCategory.IMAGES, com.belrorix.camerakit.internal.MediaCategory.IMAGES_WITH_FACES});
}
