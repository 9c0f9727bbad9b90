// Missing from the first commit; needed by CameraComponent, which makes its media picker feature as a
// MediaPickerFeature over the picker's deferred builder and hands it to the control appearance feature.
// It is ViewStubController (the same constructor) under the name CameraComponent uses; it stays out of the
// build (build/excluded.txt) while ViewStubController does.
package app.lens2;

/**
 * The media picker feature: ViewStubController, made with CameraComponent's name.
 */
public final class MediaPickerFeature extends ViewStubController {

    public MediaPickerFeature(ValueSupplier4<? extends ImagePickerBuilder> source) {
        super(source);
    }
}
