/*
 * Builds one composed stream transformer for the gallery picker edit state from three flag
 * streams, the camera lifecycle and schedulers. Every argument is null-checked first, then the
 * three stages are combined in a fixed order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class GalleryPickerStreams {

    public static final CarouselTransformer<NullaryBase, NullaryBase> combineEditState(
            Observable<Boolean> hideWhenSignal,
            Observable<Boolean> showEditForVideos,
            Observable<Boolean> showGalleryPicker,
            Observable<LensBaseState> cameraLifecycle,
            SchedulerProvider2 qualifiedSchedulers) {

        Intrinsics.checkNotNullParameter(hideWhenSignal, "hideWhenSignal");
        Intrinsics.checkNotNullParameter(showEditForVideos, "showEditForVideos");
        Intrinsics.checkNotNullParameter(showGalleryPicker, "showGalleryPicker");
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");

        // Stages go to combine in this order: the hide flag, the video edit gate with lifecycle
        // and schedulers, then the gallery picker flag.
        return ObservableTransformers.combine(
                        new ModeTransformer(hideWhenSignal,9),
                        new GatedComposer(showEditForVideos, cameraLifecycle, qualifiedSchedulers, 1),
                        new ModeTransformer(showGalleryPicker,2)
        );
    }
}
