/*
 * Builds the close-button signal for a lens scene. attachCloseButton maps a ViewStub stream
 * through an inflater for the close-button layout and runs subscription, observation and disposal
 * on the render scheduler from the parent component's feature holder. It then combines each view
 * with the tint configuration, colour spec and translucency signals. The three public fields are
 * read when attachCloseButton runs, so they must be set before that call. Their defaults are a
 * false translucency signal, DefaultTint(1) and ColorSpec.DEFAULT.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewStub;

import com.rendania.halftime.R;

/**
 * Adds the camera close button to the Lenses scene.
 */
public abstract class CloseButtonSection extends ComponentHolder<ViewModelSource2, CarouselDependencies, CloseButtonSection> {

  final public CloseButtonSection attachCloseButton(Observable<ViewStub> viewStub) {
    Intrinsics.checkNotNullParameter(viewStub, "viewStub");
    // provideUseCase must return a LazyFeatureHolder, or this cast fails.
    LazyFeatureHolder lazyComponentHolder = (LazyFeatureHolder) this.getParentComponent().provideUseCase();

    SchedulerProvider2 renderScheduler =
            lazyComponentHolder.subscribeFeature(this.getParentComponent().getProject(), ""
            );
    Observable viewSignal =
            viewStub
                    .map(ViewStubInflater2.create(
                            R.layout.lenses_camera_close_button_view,
                            RenderResultStream.class,
                            true,
                            this.getParentComponent().getSpec(),
                            false,
                            false,
                            false
                            )
                    )
                    .subscribeOn(renderScheduler.getRenderScheduler())
                    .x0(FunctionalMapper.VIEW_TO_STATE)
                    .observeOn(renderScheduler.getRenderScheduler())
                    .unsubscribeOn(renderScheduler.getRenderScheduler());
    // The fields are copied to locals and null-checked because they are public and can be
    // reassigned, including to null.
    LensBaseState2 configuration = this.configuration;
    Observable<Boolean> translucentSignal = this.translucentSignal;
    Observable<ColorSpec> colorSpecSignal = this.colorSpecSignal;
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    Intrinsics.checkNotNullParameter(translucentSignal, "translucentHolderSignal");
    Intrinsics.checkNotNullParameter(colorSpecSignal, "colorSpecObservable");
    // The result is stored on CloseButtonSectionImpl, so this object must be that subclass, or the
    // cast throws ClassCastException.
    Observable closeButtonSignal = viewSignal.map(new ComposedTransformer(configuration, colorSpecSignal, translucentSignal)).replay(1).refCount();
    ((CloseButtonSectionImpl) this).closeButtonSignal = closeButtonSignal;
    return (CloseButtonSection) this;
  }

  public Observable<Boolean> translucentSignal = Observable.just(false);
  public LensBaseState2 configuration = new DefaultTint(1);

  public Observable<ColorSpec> colorSpecSignal = new ScalarSingle<>(ColorSpec.DEFAULT);

}
