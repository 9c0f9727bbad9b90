/*
 * Binds the collections call-to-action view. It inflates the layout from a view stub, observes and
 * filters the result by this component's attributed feature on the render scheduler, and zips it
 * into the binder's source.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.rendania.halftime.R;

public abstract class CollectionsCtaBinder extends ComponentHolder<AbstractLensViewModel, Marker2, CollectionsCtaBinder> implements Bindable {
    /**
     * Must be assigned before bind is called; otherwise bind throws an uninitialized-property
     * exception for "schedulers".
     */
    public SchedulerProvider2 schedulers;

    @Override
    public ValueSupplier3 bind(Observable source) {
        Observable inflate = source.compose(ViewStubInflater2.create(R.layout.lenses_collections_cta_view, TypedConsumer2.class, true, ((LensCollectionsComponent) getParentComponent()).getLensContext(), false, false, false));
        SchedulerProvider2 schedulerProvider = this.schedulers;
        if (schedulerProvider != null) {
            Observable combined = common.CarouselUtilsKt.filterByAttributedFeature(inflate.observeOn(schedulerProvider.getRenderScheduler()), ((LensCollectionsComponent) getParentComponent()).getAttributedFeature()).lift(SharedFunction.VIEW_TO_SUBJECT);
            Observable subscribed = combined.subscribeOn(schedulerProvider.getRenderScheduler());
            // This cast requires the runtime object to be a CollectionsCtaBinderImpl; any other
            // subclass fails here with a ClassCastException.
            CollectionsCtaBinderImpl binder = (CollectionsCtaBinderImpl) this;
            binder.source = Combiner.ZipHelper.zip(schedulerProvider, subscribed, 1);
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        throw null;
    }
}
