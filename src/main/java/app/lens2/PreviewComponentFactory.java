/*
 * Builds a new VideoEditorComponent from four injected fields on each call to get, after checking
 * every field with requireNonNullWithName.
 */
package app.lens2;

public final class PreviewComponentFactory extends EventSourceBase {
    /**
     * These fields are public and unset at construction, and all four must be assigned before get
     * is called.
     */
    public Marker21 config;
    public Observable<StickerShareEventStream> stickerShareEventsProvider;
    public Observable<ViewInsets> viewInsetsProvider;
    public ModelMarker modelMarker;


    @Override
    public ViewModelBinding get() {
        FlowUtilsKt.requireNonNullWithName(config, Marker21.class);
        FlowUtilsKt.requireNonNullWithName(stickerShareEventsProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(viewInsetsProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(
                modelMarker,
                ModelMarker.class
        );
        return new VideoEditorComponent(
                config,
                stickerShareEventsProvider,
                viewInsetsProvider,
                modelMarker
        );
    }

}
