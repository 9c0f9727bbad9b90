/*
 * Turns a stream of view stubs into this builder's view source. Each stub is inflated with the
 * image-picker carousel layout, mapped and filtered by the component's attributed feature. Results
 * are then observed on the render scheduler of a scheduler provider subscribed for that same
 * feature. bindViewStub is the ViewStubBinder entry point and just delegates here.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewStub;

import app.rx.Combiner;
import common.CarouselUtilsKt;
import com.rendania.halftime.R;

public abstract class ImagePickerBuilder extends ComponentHolder<LensCameraComponent, ComponentDependencies, ImagePickerBuilder> implements ViewStubBinder {
    public ImagePickerBuilder createImagePicker(Observable<ViewStub> viewStubProvider) {
        Intrinsics.checkNotNull(viewStubProvider, "viewStubProvider");
        LazyFeatureHolder featureHolder = ((CameraComponent) getDependency()).getSchedulerProvider();
        NamedProject feature = ((CameraComponent) getDependency()).getAttributedFeature();
        SchedulerProvider2 schedulerProvider = ((DefaultSchedulersProvider) featureHolder).subscribeFeature(feature, "");
        // The combined stream is stored through a cast of this to ViewSourceHolder, so a concrete
        // subclass that is not one fails here with ClassCastException.
        EventStream stream = Combiner.combine(schedulerProvider,
                CarouselUtilsKt.filterByAttributedFeature(viewStubProvider.compose(ViewStubInflater2.inflate(R.layout.lenses_carousel_imagepicker_view, ComponentObserver.class, true,
                ((CameraComponent) getDependency()).viewFactory, false, true, false)).map(DispatchFunction2.WRAP_ITEM), ((CameraComponent) getDependency()).getAttributedFeature()).observeOn(schedulerProvider.getRenderScheduler()), 1);
        ((ViewSourceHolder) this).viewSource = stream;
        return this;
    }

    @Override
    public StubBinding bindViewStub(EventStream stream) {
        createImagePicker(stream);
        return this;
    }
}
