package app.lens2;

public final class GalleryPickerStreams {

    public static final CarouselTransformer<NullaryBase, NullaryBase> combineEditState(
            Observable<Boolean> hideWhenSignal,
            Observable<Boolean> showEditForVideos,
            Observable<Boolean> showGalleryPicker,
            Observable<LensBaseState> cameraLifecycle,
            SchedulerProvider2 qualifiedSchedulers) {

        k42.j(hideWhenSignal, "hideWhenSignal");
        k42.j(showEditForVideos, "showEditForVideos");
        k42.j(showGalleryPicker, "showGalleryPicker");
        k42.j(cameraLifecycle, "cameraLifecycle");
        k42.j(qualifiedSchedulers, "qualifiedSchedulers");

        return ObservableTransformers.combine(
                        new ModeTransformer(hideWhenSignal,9),
                        new GatedComposer(showEditForVideos, cameraLifecycle, qualifiedSchedulers, 1),
                        new ModeTransformer(showGalleryPicker,2)
        );
    }
}
