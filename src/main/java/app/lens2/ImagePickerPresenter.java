package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.rendania.halftime.R;
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;

import java.util.ArrayList;

/**
 * Turns image-picker models into view states and passes them to the picker view, and also exposes
 * that view's events mapped to optional events. The ComponentObserver must be a
 * DefaultImagePickerView, because the constructor casts it to read its events delegate. accept
 * handles exactly three kinds of model and throws for any other.
 */
public final class ImagePickerPresenter implements FeatureCallback {
    public final Observable<AbstractBase3> events;
    public final ComponentObserver observer;

    public ImagePickerPresenter(ComponentObserver componentObserver) {
        this.observer = componentObserver;
        // Fails with a ClassCastException for any other ComponentObserver implementation.
        Object value = ((DefaultImagePickerView) componentObserver).eventsDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
        this.events = ((Observable) value).map(LensFunction.toOptionalEvent);
    }

    @Override
    public void accept(Object obj) {
        NullaryBase nullaryBase = (NullaryBase) obj;
        SharedPrimitiveBase viewModel;
        Intrinsics.checkNotNullParameter(nullaryBase, "model");
        if (nullaryBase instanceof MediaPickerState) {
            MediaPickerState mediaPickerState = (MediaPickerState) nullaryBase;
            Iterable<MediaItem> iterable = (Iterable<MediaItem>) mediaPickerState.medias;
            // Starts from the collection's size, or 10 when the iterable is not a Collection.
            ArrayList<CarouselItem3> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MediaItem mediaItem : iterable) {
                LensId lensId = mediaItem.id;
                AbstractConfig3 abstractConfig3 = mediaItem.uri;
                // Only the item whose id equals selectedId is marked selected. For example, with
                // media ids A and B and selectedId B, the flags are false and true. Every item
                // gets the same showEditButtonForSelectedMedia value.
                arrayList.add(new CarouselItem3(lensId, abstractConfig3, Intrinsics.areEqual(lensId, mediaPickerState.selectedId), mediaItem.info, mediaItem.label, mediaPickerState.showEditButtonForSelectedMedia));
            }
            viewModel = new ImagesState(ImagePickerConfig.DEFAULT, arrayList, mediaPickerState.showLoadingSpinner, mediaPickerState.showPickFromGalleryButton);
        } else {
            // An empty camera state gives the no-images-or-videos message, EmptyLoading gives the
            // shared EmptyCallback, and any other model throws NoWhenBranchMatchedException.
            if (!(nullaryBase instanceof EmptyCameraState)) {
                if (Intrinsics.areEqual(nullaryBase, EmptyLoading.INSTANCE)) {
                    viewModel = EmptyCallback.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                viewModel = new EmptyImagesState(ImagePickerConfig.DEFAULT, R.string.media_picker_no_images_or_videos);
            }
        }
        // A single view state is passed on for each model accepted.
        this.observer.accept(viewModel);
    }
}
