/*
 * Builds the component providers for the lens camera's fullscreen close button and its start
 * button. Each method fills a builder with the lens stream as parent, looks up the lens provider
 * and settings through that parent, subscribes a feature to get schedulers, and inflates the
 * button's view stub on the render scheduler. The start button is also combined with a scroll
 * target and, when loading is enabled, a loading signal before the builder goes to its provider.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import app.support.TypedProviders;

import com.rendania.halftime.R;
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;

import java.util.Objects;

public final class CameraButtonFactory {
   public static final ValueSupplier3<? extends ResultSource> createCloseButton(AbstractLensStream lensStream, Observable<ViewGroup> viewGroupProvider) {
      Intrinsics.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
      ComponentBuilder9 builder = new ComponentBuilder9();
      // The parent must be set first, because every cast chain below reads it back through
      // getParentComponent().
      builder.parentComponent = lensStream;
      builder.config = lensStream;
      Observable closeButtonStub = ViewStubInflater2.createStub(R.id.lenses_camera_fullscreen_close_button_view_stub, viewGroupProvider);
      Listener4 lensProvider = ((CameraViewBinder)((LensEventMarker) builder.getParentComponent())).getLensProvider();
      NamedProject lensSettings = ((CameraViewBinder)((LensEventMarker) builder.getParentComponent())).getLensSettings();
      // These schedulers drive both the bind call and the observeOn, so the inflated view is
      // delivered on the render scheduler.
      SchedulerProvider2 schedulers = ((LazyFeatureHolder) lensProvider).subscribeFeature(lensSettings, "");
      builder.frameSourceProvider = Combiner.Binder.bind(schedulers, closeButtonStub.compose(ViewStubInflater2.inflater(
              R.layout.lenses_camera_fullscreen_close_button_view, ValueSource.class, true, ((CameraComponent)((CameraViewBinder)((LensEventMarker) builder.getParentComponent())).component).viewFactory, false, true, false))
         .observeOn(schedulers.getRenderScheduler()), 1);
      return new ProviderFactory(lensStream, builder);
   }

   public static final ValueSupplier3<? extends ResultSource> createStartButton(AbstractLensStream lensStream, boolean showLoading, Observable<ViewStub> startButtonStub, Observable<View> dispatchScrollsTo, Observable<UnitValue> startButtonLoadingSignal, Observable<Boolean> startButtonHideSignal) {
      Intrinsics.checkNotNullParameter(startButtonStub, "startButtonStub");
      Intrinsics.checkNotNullParameter(dispatchScrollsTo, "dispatchScrollsTo");
      Intrinsics.checkNotNullParameter(startButtonLoadingSignal, "startButtonLoadingSignal");
      Intrinsics.checkNotNullParameter(startButtonHideSignal, "startButtonHideSignal");
      ZeConfigBuilder builder = new ZeConfigBuilder();
      builder.parentComponent = lensStream;
      builder.lensStream = lensStream;
      // For the start button this flag is false; only the loading flag follows showLoading.
      Boolean flag = Boolean.FALSE;
      Objects.requireNonNull(flag);
      builder.flag = flag;
      Boolean loadingEnabled = showLoading;
      Objects.requireNonNull(loadingEnabled);
      builder.boolField = loadingEnabled;
      builder.hideSignal = startButtonHideSignal;
      builder.scrollTarget = dispatchScrollsTo;
      Listener4 lensProvider = ((CameraViewBinder)((LensMarker4) builder.getParentComponent())).getLensProvider();
      NamedProject lensSettings = ((CameraViewBinder)((LensMarker4) builder.getParentComponent())).getLensSettings();
      SchedulerProvider2 schedulers = ((LazyFeatureHolder) lensProvider).subscribeFeature(lensSettings, "");
      // Inflates the stub into a DefaultStartButtonView, then both delivers and subscribes on the
      // render scheduler.
      Observable startButton = Combiner.Binder.bind(
         schedulers,
         startButtonStub.compose(ViewStubInflater2.inflater(
               R.layout.lenses_camera_start_button_view, DefaultStartButtonView.class, true, ((CameraComponent)((CameraViewBinder)((LensMarker4) builder.getParentComponent())).component).viewFactory, false, true, false
            ))
            .observeOn(schedulers.getRenderScheduler()),
         1
      ).subscribeOn(schedulers.getRenderScheduler());
      Observable scrollTarget = builder.scrollTarget;
      CombinerEntry2 combiner = new CombinerEntry2(14);
      Objects.requireNonNull(scrollTarget, "other is null");
      // The binding first yields the start button stream itself, then combineLatest pairs each
      // button with the latest scroll target through the combiner.
      builder.startButtonBinding = TypedProviders.of(StartButton.class, 0, Observable.combineLatest(startButton, scrollTarget, combiner).startWith(startButton));
      Observable loadingSignal;
      // With loading disabled an empty stream replaces the signal, so any loading events passed in
      // are ignored.
      if (!showLoading) {
         loadingSignal = EmptyObservable3.EMPTY;
      } else {
         loadingSignal = startButtonLoadingSignal;
      }

      return new ComponentProvider3(lensStream, builder, loadingSignal);
   }
}
