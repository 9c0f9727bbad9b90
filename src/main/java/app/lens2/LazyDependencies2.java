/*
 * Builds two dependencies lazily from the container on first request. Each is held in a volatile
 * field that starts as a LazyLock placeholder. getUseCase wraps the analytics handler of the
 * container's component in LensOutputs. getFullscreenCloseButton asks the lens provider for a
 * subscription tagged FullscreenCloseButton under the lens settings. Both getters cast container
 * to CameraViewBinder, so any other container type fails on first call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LazyDependencies2 extends LazyPresenter {
  public volatile Object lazyCloseButton;

  public volatile Object lazyEventHandler;

  public volatile Object lazyHolder;

  public final LensEventMarker container;

  public final Observable<ValueSource> valueSources;
  
  // Double-checked lazy creation; the LazyLock placeholder doubles as the monitor.
  @Override
  public ProcessorStage getUseCase() {
	  Object value = lazyEventHandler;
	  if (value instanceof LazyLock) {
	     // Threads racing on a cold field all wait on the same placeholder, and once a real value
	     // is stored later calls skip the lock entirely.
	     synchronized(value) {
	       value = lazyEventHandler;
	       if (value instanceof LazyLock) {
	          NotificationListener analyticsEventHandler = ((CameraComponent)((CameraViewBinder)container).component).getAnalytics();
	          Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
	          value = new LensOutputs(analyticsEventHandler);
	          LazyLock.reentrantCheck(lazyEventHandler, value);
	          lazyEventHandler = value;
	       }
	       
	       // Reading the field again returns whatever value was stored, whether by this thread or
	       // by one that held the lock first.
	       value = lazyEventHandler;
	     }
	  }

	  return (ProcessorStage)value;
  }

  public SchedulerProvider2 getFullscreenCloseButton() {
	  Object value = lazyCloseButton;
	  if (value instanceof LazyLock) {
	     synchronized(value) {
	       value = lazyCloseButton;
	       if (value instanceof LazyLock) {
	          SchedulersProvider schedulersProvider = ((CameraViewBinder)container).getLensProvider();
	          NamedProject attributedFeature = ((CameraViewBinder)container).getLensSettings();
	          Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
	          Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
	          // The provider is cast to LazyFeatureHolder, so a provider of another type throws
	          // ClassCastException here.
	          value = ((LazyFeatureHolder)schedulersProvider).createSubscription(attributedFeature.newTagged("FullscreenCloseButton"));
	          LazyLock.reentrantCheck(lazyCloseButton, value);
	          lazyCloseButton = value;
	       }

	       value = lazyCloseButton;
	     }
	  }

	  return (SchedulerProvider2)value;
   }
   
   public LazyDependencies2(LensEventMarker container, Observable<ValueSource> valueSources) {
      // Each field gets its own LazyLock, so the first call to each getter takes the creation path
      // and uses its own monitor.
      lazyEventHandler = new LazyLock();
      lazyHolder = new LazyLock();
      lazyCloseButton = new LazyLock();
      this.container = container;
      this.valueSources = valueSources;
   }
}
