/*
 * Builds the loading-overlay stream for a lens component and stores it on the implementation, so
 * this object must be a LensLoadingOverlayBinderImpl. attachLoadingOverlay maps each supplied
 * ViewStub through an inflater for the loading overlay layout into a LensLoadingOverlayView,
 * delivers the inflated views on the render scheduler of a feature-specific scheduler provider,
 * and combines that stream with the provider. bind is the OverlayBinding entry point and only
 * calls attachLoadingOverlay before returning this.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewStub;

import com.rendania.halftime.R;

import combiner.Combiner;

public abstract class LensLoadingOverlayBinder extends ComponentHolder<LensCarouselComponent, Listener3, LensLoadingOverlayBinder> implements OverlayBinding {
    public LensLoadingOverlayBinder attachLoadingOverlay(Observable<ViewStub> viewStubProvider) {
        Intrinsics.checkNotNull(viewStubProvider, "viewStubProvider");
        // The parent component must be a CameraComponent; it supplies the configuration flag, the
        // attributed feature and the view factory used below.
        final WantsLens f = ((CameraComponent) getParentComponent()).getConfigurationFlag();
        final NamedProject attributedFeature = ((CameraComponent) getParentComponent()).getAttributedFeature();
        final SchedulerProvider2 subscribeFeature = ((DefaultSchedulersProvider) f).subscribeFeature(attributedFeature, "");
        final Observable overlays = Combiner.combine(
                subscribeFeature,
                viewStubProvider.map(
                        ViewStubInflater2.inflate(
                                R.layout.lenses_lens_loading_overlay_view,
                                LensLoadingOverlayView.class,
                                true,
                                ((CameraComponent) getParentComponent()).viewFactory,
                                false,
                                true,
                                false
                        )
                ).observeOn(subscribeFeature.getRenderScheduler()),
                1
        );
        ((LensLoadingOverlayBinderImpl) this).lensesProvider = overlays;
        return this;
    }

    @Override // app.lens2.OverlayBinding
    public BindingBuilder bind(Observable providerChain) {
        attachLoadingOverlay(providerChain);
        return this;
    }
}
