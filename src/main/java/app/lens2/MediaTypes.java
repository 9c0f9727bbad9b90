/*
 * Shared constants: the media categories counted as images, plain or with faces, and a default
 * flow wrapping the single EmptyResult4 instance.
 */
package app.lens2;

import java.util.Set;

public abstract class MediaTypes {

    public static final Set<com.belrorix.camerakit.internal.MediaCategory> IMAGE_TYPES = kotlin.collections.SetsKt.setOf(new com.belrorix.camerakit.internal.MediaCategory[]{
            com.belrorix.camerakit.internal.MediaCategory.IMAGES, com.belrorix.camerakit.internal.MediaCategory.IMAGES_WITH_FACES});
    public static final Observable<EmptyResult4> DEFAULT_FLOW = new ScalarSingle<>(EmptyResult4.INSTANCE);
}
