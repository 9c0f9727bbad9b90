/*
 * Produces a configured ServiceBuilder for the lenses carousel image picker on each getValue2
 * call. It seeds the builder with the parent and with a placeholder factory and logger. It then
 * builds it several times to read a scheduler provider, a clock and a store, and turns the picker
 * state stream into an inflated layout stream that is filtered by feature and tied to the render
 * scheduler. Finally it puts that stream's factory and the listener into the builder and returns
 * it unbuilt.
 */
package app.lens2;

import common.CarouselUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LensCarouselImagePicker extends RenderableLambda implements ValueSupplier4 {
    public final LensStateBase parentComponent;
    public final int pickerType;
    public final Observable<LensProvider> pickerStateSource;
    public final EmptyTag2 listener;

    public LensCarouselImagePicker(
            LensStateBase parentComponent,
            int pickerType,
            Observable<LensProvider> pickerStateSource,
            EmptyTag2 listener) {
        super(0);
        this.parentComponent = parentComponent;
        this.pickerType = pickerType;
        this.pickerStateSource = pickerStateSource;
        this.listener = listener;
    }

    @Override
    public Object getValue2() {
        LensStateBase parentComponent = this.parentComponent;
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
        ServiceBuilder builder = new ServiceBuilder();
        builder.parentComponent = parentComponent;
        builder.config = parentComponent;
        // The placeholders come first because build() is called below before the real factory and
        // logger exist; both are replaced at the end.
        builder.factory = (Observable<ComponentObserver>) (Observable) EmptyObservable3.EMPTY;
        builder.logger = ServiceLogger.DEFAULT;
        Observable pickerSource =
                ViewStubInflater2.create(this.pickerType, this.pickerStateSource);
        CarouselBuilder2 builder2 = (CarouselBuilder2) ((ComponentBase) builder.build());
        SchedulersProvider schedulerProvider = builder2.provideConfig();
        CarouselBuilder2 builder3 = (CarouselBuilder2) ((ComponentBase) builder.build());
        NamedProject attributedFeature = builder3.provideClock();
        // The attributed feature from provideClock is subscribed here, and the resulting
        // schedulers supply the render scheduler used below and also go into the final factory.
        SchedulerProvider2 schedulers = ((LazyFeatureHolder) schedulerProvider).subscribeFeature(attributedFeature, "");

        CarouselBuilder2 builder4 = (CarouselBuilder2) ((ComponentBase) builder.build());

        Observable inflate =
                pickerSource.G(
                        ViewStubInflater2.inflate(
                                R.layout.lenses_carousel_imagepicker_view,
                                ComponentObserver.class,
                                true,
                                builder4.provideStore(),
                                false,
                                true,
                                false));

        CarouselBuilder2 component = (CarouselBuilder2) ((ComponentBase) builder.build());
        NamedProject attributedFeature2 = component.provideClock();
        Observable filtered = CarouselUtilsKt.filterByAttributedFeature(inflate, attributedFeature2);
        Observable observeOn =
                filtered.S(schedulers.getRenderScheduler());
        builder.factory =
                PickerStreamOps.ComponentFactory.create(
                        schedulers, observeOn, 1);
        EmptyTag2 listener = this.listener;
        // A null listener throws here, after the streams are set up but before the builder's
        // logger is replaced.
        Objects.requireNonNull(listener);
        builder.logger = listener;
        return builder;
    }
}
