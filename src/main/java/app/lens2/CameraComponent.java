/*
 * Builds and holds the dependencies of one camera session. The constructor only stores its
 * arguments and the parent component. Each getter assembles its object on first call from those
 * fields, from the parent's fields and from other getters. Getters share intermediate results. One
 * control-appearance relay sits behind getControlAppearance, getControlAppearanceConsumer and both
 * hide signals. One explorer hide-signal provider feeds the explorer, explorer button, explorer
 * hide and scan modules. One attributed scheduler provider serves every builder that needs
 * schedulers. The override methods at the end hand out these same cached objects under the names
 * the implemented interfaces use.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;
import lenses.ScreenZones;
// Not app.lens2.StateHolder (another class under that name): the session state holder CameraComponent is given.
import com.belrorix.camerakit.internal.StateHolder;
// Not app.lens2.ComponentProvider (another class under that name): the switching provider of this component.
import com.belrorix.camerakit.internal.ComponentProvider;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dependency holder for one camera session. Each non-trivial getter builds its value at most once
 * and caches it in the matching "Cache" field. Constructor values are used only when a getter
 * first needs them. Every delegate that reads parentComponent casts it to CameraComponents2, so
 * the parent must be that type or the first such call throws ClassCastException.
 */
public final class CameraComponent extends AbstractLensSession implements CarouselComponent, DefaultCameraComponent {

  /**
   * Starts null. Whichever of getCarouselModule or getLensCarouselModule runs first creates a
   * ComponentProvider over self and stores it here. The other getter then finds the field set and
   * passes the same provider to its module.
   */
  public volatile javax.inject.Provider<Observable<Boolean>> hideSignalSupplier;
  /**
   * Starts null. Only getLazyProviderModule fills it, with a ComponentProvider over self, and
   * reads it back on later builds.
   */
  public volatile javax.inject.Provider<LazyProvider2> lazyProviderSupplier;
  /**
   * Starts null. Only getLazyComponentModule fills it, with a ComponentProvider over self.
   */
  public volatile javax.inject.Provider<LazyComponentBase> lazyComponentSupplier;
  /**
   * Same object as this. It is the first argument of every ComponentProvider created for the three
   * supplier fields above.
   */
  public final CameraComponent self = this;

  // Lazily created instances: each field holds a LazyLock until its value is first built.
  public volatile Object cameraUseCaseCache = new LazyLock();
  public volatile Object qualifiedSchedulersCache = new LazyLock();
  public volatile Object featureCache = new LazyLock();
  /**
   * Holds the single relay that getControlAppearance wraps and getControlAppearanceConsumer writes
   * through. Every hide signal built from the control appearance therefore observes this one
   * instance.
   */
  public volatile Object controlAppearanceSubjectCache = new LazyLock();
  public volatile Object controlAppearanceConsumerCache = new LazyLock();
  public volatile Object controlAppearanceCache = new LazyLock();
  public volatile Object explorerHideSignalProviderCache = new LazyLock();
  public volatile Object lazyComponentCache = new LazyLock();
  public volatile Object carouselFeatureFactoryCache = new LazyLock();
  /**
   * After its build this field may hold null, when the media picker configuration is not enabled.
   * Null is not a LazyLock, so the getter returns null from then on without rebuilding.
   */
  public volatile Object mediaPickerFeatureCache = new LazyLock();
  public volatile Object mediaPickerFactoryCache = new LazyLock();
  public volatile Object controlAppearanceFactoryCache = new LazyLock();
  public volatile Object lensCtaFactoryCache = new LazyLock();
  public volatile Object hideSignalCache = new LazyLock();
  public volatile Object lazyProviderCache = new LazyLock();
  public volatile Object featureFactoriesCache = new LazyLock();
  public volatile Object scanTrayScanEnabledCache = new LazyLock();
  public volatile Object configurationFlagCache = new LazyLock();
  public volatile Object zoomControlCache = new LazyLock();
  public volatile Object cameraRouteCache = new LazyLock();
  public volatile Object lensLockedSignalCache = new LazyLock();
  public volatile Object lensPreviewCache = new LazyLock();
  public volatile Object lensesButtonOnReplyScreenEnabledCache = new LazyLock();
  public volatile Object lensesButtonModuleCache = new LazyLock();
  public volatile Object touchOverlayModuleCache = new LazyLock();
  public volatile Object audioModuleCache = new LazyLock();
  public volatile Object lensLockStateCache = new LazyLock();
  public volatile Object lensLockModuleCache = new LazyLock();
  public volatile Object zoomModuleCache = new LazyLock();
  public volatile Object userAgentModuleCache = new LazyLock();
  public volatile Object screenZoneModuleCache = new LazyLock();
  public volatile Object topBarModuleCache = new LazyLock();
  public volatile Object bottomBarModuleCache = new LazyLock();
  public volatile Object sideBarModuleCache = new LazyLock();
  public volatile Object explorerHideModuleCache = new LazyLock();
  public volatile Object explorerButtonModuleCache = new LazyLock();
  public volatile Object explorerModuleCache = new LazyLock();
  public volatile Object selectionModuleCache = new LazyLock();
  /**
   * After the first call this holds a boxed Boolean, which areAllModesDisabled unboxes on return.
   */
  public volatile Object allModesDisabledCache = new LazyLock();
  public volatile Object extendedHideSignalCache = new LazyLock();
  public volatile Object scanModuleCache = new LazyLock();
  public volatile Object closeButtonModuleCache = new LazyLock();
  public volatile Object captureModuleCache = new LazyLock();
  public volatile Object carouselModuleCache = new LazyLock();
  public volatile Object lensCarouselModuleCache = new LazyLock();
  public volatile Object cameraCaptureModuleCache = new LazyLock();
  public volatile Object lazyProviderModuleCache = new LazyLock();
  public volatile Object lazyComponentModuleCache = new LazyLock();
  public volatile Object externalControlAppearanceModuleCache = new LazyLock();
  public volatile Object customActionModuleCache = new LazyLock();
  public volatile Object favoritesModuleCache = new LazyLock();
  public volatile Object shoppingModuleCache = new LazyLock();
  public volatile Object cameraPreviewModuleCache = new LazyLock();

  /**
   * The getters read eight fields through this reference after casting it: sessionStore,
   * cameraConfig, context, networkStatusProvider, deviceInfo, deviceInfoProvider, lensRepository
   * and lensContext.
   */
  public final Supplier2 parentComponent;
  public final ExtensionCallback<Context, LensesComponent.Builder> lensesComponentBuilderFactory;
  // ValueTriple in the first commit: the tree's Triple (app.lens2.ValueTriple is an unrelated int triple).
  public final ValueConsumer<Triple<LensItem, List<LensItem>, List<LensItem>>> lensListConsumer;
  public final SessionOptions sessionOptions;
  public final ImageProcessorSource imageProcessorSource;
  public final LensCallback2 baseCameraUseCase;
  /**
   * Passed together with baseCameraUseCase to CameraComponents.createCameraUseCase. It is applied
   * once, when getCameraUseCase first builds the shared use case.
   */
  public final ExtensionCallback<? super LensCallback2, ? extends LensCallback2> cameraUseCaseWrapper;
  public final LensResolver lensResolver;
  public final Collection<? extends ValueSupplier3<? extends ResultSource>> additionalModules;
  public final LayoutConfiguration layoutConfiguration;
  /**
   * Assigning this Boolean to a boolean local unboxes it, in getBaseFeatureFactories,
   * getAudioModule and areAllModesDisabled. A null value therefore throws NullPointerException in
   * the first of those to run. getLazyComponent passes it on boxed.
   */
  public final Boolean lensCtaHidden;
  public final Observable<Boolean> previewVisibleSignal;
  /**
   * compactMode and embeddedMode are unboxed in getCarouselModule, getLensesButtonModule and
   * areAllModesDisabled. Each must be non-null before any of those runs.
   */
  public final Boolean compactMode;
  public final Boolean embeddedMode;
  /**
   * Unboxed in getLensesButtonModule and areAllModesDisabled. It is passed boxed to the explorer
   * button, lens lock and lazy component builders.
   */
  public final Boolean externalMode;
  public final Observable<Boolean> carouselHideSignal;
  public final Observable<ViewGroup> viewGroupProvider;
  public final DisplayController displayController;
  public final BackPressInteractor backPressInteractor;
  public final Observable<Double> zoomLevelSignal;
  public final Observable<ScreenZones> cameraScreenZones;
  public final Observable<Boolean> captureSignal;
  public final Observable<UnitValue> resetSignal;
  public final Observable<ViewStub> topViewStub;
  public final Observable<ViewStub> bottomViewStub;
  public final Observable<View> overlayView;
  public final ValueConsumer<ScanProducer> externalControlAppearanceConsumer;
  public final ButtonConfig buttonConfig;
  public final InteractionHandler interactionHandler;
  public final Observable<CameraEvent> cameraEvents;
  /**
   * getLensLockedSignal uses this value through its declared type, while getLensLockState casts it
   * before use.
   */
  public final MarkerType lensLocker;
  public final ErrorHandler errorHandler;
  public final LensFunction2 cameraLensSourceUseCase;
  public final CameraCaptureUseCase cameraCaptureUseCase;
  public final CustomActionUseCase customActionUseCase;
  public final Observable<Boolean> captureButtonHideSignal;
  public final Observable<Boolean> explorerButtonHideSignal;
  public final Observable<Boolean> explorerHintHideSignal;
  public final Observable<com.belrorix.camerakit.internal.o7_2> cameraModeSignal;
  public final Observable<Integer> zoomStepSignal;
  public final ValueMapper<FrameConfig, FrameConfig> frameTransformer;
  public final Boolean flashEnabled;
  public final Boolean torchEnabled;
  public final Boolean macroEnabled;
  public final Boolean depthEnabled;
  public final Observable<com.belrorix.camerakit.internal.FetchMode> recordingStateSignal;
  public final Observable<Boolean> mediaPickerInsteadOfImagePicker;
  public final Observable<Boolean> componentVisibleSignal;
  public final Boolean componentEnabled;
  public final com.belrorix.camerakit.internal.w6_2 carouselMode;
  /**
   * Only an EnabledMediaPickerConfiguration instance makes getMediaPickerFeature build a feature.
   * Any other non-null value leaves the media picker out.
   */
  public final MediaPickerConfiguration mediaPickerConfiguration;
  public final GalleryMediaPickerUseCase galleryMediaPickerUseCase;
  public final Observable<Boolean> lensCtaHideSignal;
  public final CtaPolicy lensCtaAvailabilityProvider;
  /**
   * Merged with the four base factories and the lazy provider in getFeatureFactories.
   */
  public final Map<ControlLayout.Slot, ? extends List<? extends FeatureEntry<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> slotFeatureEntries;
  public final PreviewSettings previewSettings;
  public final OverlayConfig overlayConfig;
  public final Observable<ViewStub> previewViewStub;
  public final Observable<Boolean> previewHideSignal;
  public final Observable<ColorSpec> previewColorSpec;
  public final ViewportController viewportController;
  public final Map<ControlLayout.Slot, ? extends Observable<ViewGroup>> slotViewGroups;
  public final Reporter reporter;
  public final StateHolder<Boolean> toggleState;
  public final Observable<Boolean> secondaryHideSignal;
  public final Boolean extendedLayout;
  public final Observable<View> rootView;
  public final Observable<Boolean> rootVisibleSignal;
  public final Boolean lensesButtonEnabled;
  public final Observable<ViewStub> lensesButtonViewStub;
  public final Boolean lensesButtonOnTop;
  public final ButtonRenderer buttonRenderer;
  public final Observable<Boolean> lensesButtonHideSignal;
  public final HintProvider hintProvider;
  public final ValueConsumer<UnitValue> lensesButtonClickConsumer;
  public final ExtensionCallback<? super AudioSource, ? extends AudioAttachment> audioProcessorAttachment;
  public final Observable<Boolean> muteAudioSignal;
  public final ExtensionCallback<? super Boolean, UnitValue> muteAudioStateConsumer;
  public final Observable<Boolean> lockedHideSignal;
  public final GestureSettings gestureSettings;
  public final Boolean zoomEnabled;
  /**
   * Must be non-null when getUserAgentModule first runs, since that getter checks it before
   * building.
   */
  public final String userAgent;
  public final HintPresenter hintPresenter;
  public final Observable<ViewStub> explorerButtonViewStub;
  public final Observable<Boolean> carouselButtonHideSignal;
  public final Observable<ColorSpec> explorerButtonColorSpec;
  public final Boolean scanMode;
  public final Boolean captureOnlyMode;
  public final Observable<ViewStub> scanViewStub;
  public final Observable<Boolean> scanButtonHideSignal;
  public final LayoutInsets layoutInsets;
  public final ActionBarState actionBarState;
  public final Observable<Boolean> scanEnabledSignal;
  public final Observable<ColorSpec> scanColorSpec;
  public final ScanCallbacks scanCallbacks;
  public final ExtensionCallback<View, Observable<ViewBounds>> viewBoundsProvider;
  public final Boolean scanAutoStart;
  public final StateHolder<com.belrorix.camerakit.internal.ShoppingMode> scanSessionState;
  public final Observable<Boolean> useExternalCloseButton;
  public final Observable<ViewStub> closeButtonViewStub;
  public final Observable<ColorSpec> colorSpecObservable;
  public final CaptureSettings captureSettings;
  public final Observable<Boolean> captureEnabledSignal;
  public final Boolean captureAllowed;
  public final CaptureListener captureListener;
  public final CarouselSettings carouselSettings;
  public final CarouselAdapter carouselAdapter;
  public final Observable<ViewStub> carouselViewStub;
  public final Observable<Boolean> carouselVisibleSignal;
  public final ValueMapper<ItemConfig, ItemConfig> itemTransformer;
  public final Observable<FavoritesState> favoritesState;
  public final ShoppingState shoppingState;
  public final Observable<ViewStub> previewOverlayViewStub;

  /**
   * Double-checked build. The unlocked volatile read lets every call after the build skip
   * synchronization. The monitor is the sentinel object stored in the field, so each cache has its
   * own lock and builders of unrelated values do not wait on each other. Inside the lock the field
   * is read again, because another thread may have stored the value while this one waited. In that
   * case the stored value is returned and nothing is built a second time.
   */
  public final StateHolder<Boolean> getConfigurationFlag() {
    Object value = configurationFlagCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = configurationFlagCache;
        if (local instanceof LazyLock) {
          // Built from the parent's sessionStore, which requires the parent to be a
          // CameraComponents2.
          local = CameraComponents.configurationFlag(((CameraComponents2) parentComponent).sessionStore);
          // Every getter calls LazyLock.reentrantCheck while the field still holds the sentinel,
          // just before overwriting it with the built value.
          LazyLock.reentrantCheck(configurationFlagCache, local);
          configurationFlagCache = local;
        }
        value = local;
      }
    }
    // The cast checks only the raw type. The Boolean type argument is not verified at runtime.
    return (StateHolder) value;
  }

  /**
   * The LensStatusProvider built here is shared by getExplorerModule, getExplorerHideModule,
   * getExplorerButtonModule and getScanModule. While holding this field's lock, the build may also
   * take the locks of the control appearance, relay, camera use case and scheduler caches if those
   * are still unbuilt.
   */
  public final ResultSource getExplorerHideSignalProvider() {
    Object value = explorerHideSignalProviderCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = explorerHideSignalProviderCache;
        if (local instanceof LazyLock) {
          Observable<ScanProducer> controlAppearance = getControlAppearance();
          Observable<Boolean> carouselHideSignal = this.carouselHideSignal;
          Observable<Boolean> explorerButtonHideSignal = this.explorerButtonHideSignal;
          Observable<Boolean> explorerHintHideSignal = this.explorerHintHideSignal;
          LensCallback2 cameraUseCase = getCameraUseCase();
          CustomActionUseCase customActionUseCase = this.customActionUseCase;
          ServiceProvider configurationRepository = ((CameraComponents2) parentComponent).sessionStore;
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          // The checks run in a fixed order, so the first null dependency is reported by its name.
          // For example, a null carouselHideSignal throws NullPointerException naming
          // "carouselHideSignal" before cameraUseCase is examined.
          Intrinsics.checkNotNull(controlAppearance, "controlAppearance");
          Intrinsics.checkNotNull(carouselHideSignal, "carouselHideSignal");
          Intrinsics.checkNotNull(explorerButtonHideSignal, "explorerButtonHideSignal");
          Intrinsics.checkNotNull(explorerHintHideSignal, "explorerHintHideSignal");
          Intrinsics.checkNotNull(cameraUseCase, "cameraUseCase");
          Intrinsics.checkNotNull(customActionUseCase, "customActionUseCase");
          Intrinsics.checkNotNull(configurationRepository, "configurationRepository");
          Intrinsics.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
          // Only this provider gets the camera use case wrapped by
          // FlowUtilsKt.observeOn with the lenses scheduler. getCameraUseCase keeps
          // returning the unwrapped instance to its other callers.
          LensStatusProvider provider = new LensStatusProvider(controlAppearance, carouselHideSignal,
              explorerButtonHideSignal, explorerHintHideSignal,
              FlowUtilsKt.observeOn(cameraUseCase, qualifiedSchedulers.getLensesScheduler()), customActionUseCase,
              configurationRepository, SystemClock2.INSTANCE);
          LazyLock.reentrantCheck(explorerHideSignalProviderCache, provider);
          explorerHideSignalProviderCache = provider;
          local = provider;
        }
        value = local;
      }
    }
    return (ResultSource) value;
  }

  /**
   * Returns the parent's cameraConfig field. getTimer forwards here, and the carousel, lens
   * carousel, favorites, custom action and lazy provider builders read the same field directly.
   */
  public LensRepository getContentRepository() {
    return ((CameraComponents2) parentComponent).cameraConfig;
  }

  /**
   * Returns the parent's sessionStore, the same object that many builders read directly as their
   * configuration repository.
   */
  public ServiceProvider getConfigurationRepository() {
    return ((CameraComponents2) parentComponent).sessionStore;
  }

  public Context getContext() {
    return ((CameraComponents2) parentComponent).context;
  }

  /**
   * Builds the session's one use case from the base use case, its wrapper, lensResolver and six
   * parent fields. The same instance goes to provideCameraUseCase, getConfig and
   * getCameraCaptureModule, and a scheduler-bound wrapper of it goes to
   * getExplorerHideSignalProvider.
   */
  public LensCallback2 getCameraUseCase() {
    Object value = cameraUseCaseCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = cameraUseCaseCache;
        if (local instanceof LazyLock) {
          LensCallback2 baseCameraUseCase = this.baseCameraUseCase;
          ExtensionCallback<? super LensCallback2, ? extends LensCallback2> cameraUseCaseWrapper = this.cameraUseCaseWrapper;
          Supplier2 parentComponent = this.parentComponent;
          // createCameraUseCase receives the parent's fields in a fixed positional order:
          // networkStatusProvider, deviceInfo, sessionStore, cameraConfig, then lensResolver,
          // lensRepository and lensContext.
          local = CameraComponents.createCameraUseCase(baseCameraUseCase, cameraUseCaseWrapper,
              ((CameraComponents2) parentComponent).networkStatusProvider, ((CameraComponents2) parentComponent).deviceInfo,
              ((CameraComponents2) parentComponent).sessionStore,
              ((CameraComponents2) parentComponent).cameraConfig, lensResolver,
              ((CameraComponents2) parentComponent).lensRepository,
              ((CameraComponents2) parentComponent).lensContext);
          LazyLock.reentrantCheck(cameraUseCaseCache, local);
          cameraUseCaseCache = local;
        }
        value = local;
      }
    }
    return (LensCallback2) value;
  }

  /**
   * Returns the parent's networkStatusProvider field, typed as the lens core stream.
   * getLensLockedSignal, getLensLockState, getExternalControlAppearanceModule and provideLensCore
   * read the same field.
   */
  public Observable<LensCore2> getLensCore() {
    return ((CameraComponents2) parentComponent).networkStatusProvider;
  }

  public DeviceInfo getDeviceInfo() {
    return ((CameraComponents2) parentComponent).deviceInfo;
  }

  /**
   * Two outcomes. If the layout has no touch view stub id, the build caches the shared
   * UnitSupplier.INSTANCE. Otherwise it inflates the stub into the view group and wraps it in a
   * module. Either result is cached, so the choice and any inflation happen once.
   */
  public final ValueSupplier3<? extends ResultSource> getTouchOverlayModule() {
    Object value = touchOverlayModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = touchOverlayModuleCache;
        if (local instanceof LazyLock) {
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          Observable<ViewGroup> viewGroupProvider = this.viewGroupProvider;
          Intrinsics.checkNotNull(layoutConfiguration, "layoutConfiguration");
          Intrinsics.checkNotNull(viewGroupProvider, "viewGroupProvider");
          // A nullable Number. Null is the only case that skips inflation.
          Number touchViewStubIdRes = layoutConfiguration.touchViewStubIdRes;
          ComponentProvider3 module = null;
          if (touchViewStubIdRes != null) {
            int viewStubId = touchViewStubIdRes.intValue();
            // The cast requires this component to implement TouchOverlayHost through its
            // supertypes; otherwise it throws ClassCastException.
            ProviderFactory composite = new ProviderFactory((TouchOverlayHost) this);
            // Inflation runs during the first call, while this field's lock is held.
            composite.attachView(ViewStubs.inflate(viewStubId, viewGroupProvider));
            module = new ComponentProvider3(this, composite, null, 4);
          }
          // module stays null only when no stub id was configured, which selects the no-op
          // UnitSupplier.
          if (module == null) {
            local = UnitSupplier.INSTANCE;
          } else {
            local = module;
          }
          LazyLock.reentrantCheck(touchOverlayModuleCache, local);
          touchOverlayModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Derived from the parent's lens core stream through a LensLoadMapper built around lensLocker.
   * Both inputs are checked for null before use.
   */
  public final Observable<Boolean> getLensLockedSignal() {
    Object value = lensLockedSignalCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lensLockedSignalCache;
        if (local instanceof LazyLock) {
          Observable<LensCore2> lensCore = ((CameraComponents2) parentComponent).networkStatusProvider;
          MarkerType lensLocker = this.lensLocker;
          Intrinsics.checkNotNull(lensCore, "lensCore");
          Intrinsics.checkNotNull(lensLocker, "lensLocker");
          local = lensCore.x0(new LensLoadMapper(lensLocker, 0));
          LazyLock.reentrantCheck(lensLockedSignalCache, local);
          lensLockedSignalCache = local;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * Passes its dependencies to CameraComponents.createCaptureModule without null checks of its
   * own. The hide signal is the shared one from getHideSignal, and the schedulers are the
   * attributed ones from getSchedulers.
   */
  public final ValueSupplier3<? extends ResultSource> getCaptureModule() {
    Object value = captureModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = captureModuleCache;
        if (local instanceof LazyLock) {
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          Observable<ViewGroup> viewGroupProvider = this.viewGroupProvider;
          CaptureSettings captureSettings = this.captureSettings;
          Observable<Boolean> captureEnabledSignal = this.captureEnabledSignal;
          Observable<Boolean> hideSignal = getHideSignal();
          Observable<LensBaseState> cameraLifecycle = ((CameraComponents2) parentComponent).deviceInfoProvider;
          // Unboxing captureAllowed throws NullPointerException here when it is null, before the
          // module is built.
          boolean captureAllowed = this.captureAllowed;
          Observable<Boolean> lockedHideSignal = this.lockedHideSignal;
          ServiceProvider configurationRepository = ((CameraComponents2) parentComponent).sessionStore;
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          Observable<ScreenZones> cameraScreenZones = this.cameraScreenZones;
          Observable<Boolean> captureButtonHideSignal = this.captureButtonHideSignal;
          CaptureListener captureListener = this.captureListener;
          local = CameraComponents.createCaptureModule(this, layoutConfiguration, viewGroupProvider, captureSettings,
              captureEnabledSignal, hideSignal, cameraLifecycle, captureAllowed, lockedHideSignal, configurationRepository,
              qualifiedSchedulers, cameraScreenZones, captureButtonHideSignal, captureListener);
          LazyLock.reentrantCheck(captureModuleCache, local);
          captureModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Wraps a ProviderFactory that carries the user agent string in a ComponentProvider3 owned by
   * this component.
   */
  public final ValueSupplier3<? extends ResultSource> getUserAgentModule() {
    Object value = userAgentModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = userAgentModuleCache;
        if (local instanceof LazyLock) {
          String userAgent = this.userAgent;
          Intrinsics.checkNotNull(userAgent, "userAgent");
          // The cast requires this component to implement EventPayload; otherwise it throws
          // ClassCastException.
          ProviderFactory composite = new ProviderFactory((EventPayload) this);
          // The user agent is assigned to the factory after construction and before it is wrapped,
          // so the module sees it from its first use.
          composite.second = userAgent;
          ComponentProvider3 module = new ComponentProvider3(this, composite, null, 4);
          LazyLock.reentrantCheck(userAgentModuleCache, module);
          userAgentModuleCache = module;
          local = module;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Returns a new set on every call, but each of its four elements has its own cache, so the
   * elements are the same objects each time. They are resolved in order: carousel, media picker,
   * control appearance, then lens CTA. The control appearance step reads getMediaPickerFeature
   * again and receives the already cached result.
   */
  public final Set<ExtensionCallback<AbstractLensSession, FeatureEntry<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> getBaseFeatureFactories() {
    Object carouselValue = carouselFeatureFactoryCache;
    if (carouselValue instanceof LazyLock) {
      synchronized (carouselValue) {
        Object local = carouselFeatureFactoryCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createCarouselFeatureFactory(this, layoutConfiguration, lensResolver, carouselMode);
          LazyLock.reentrantCheck(carouselFeatureFactoryCache, local);
          carouselFeatureFactoryCache = local;
        }
        carouselValue = local;
      }
    }
    ExtensionCallback carouselFactory = (ExtensionCallback) carouselValue;
    Object mediaPickerValue = mediaPickerFactoryCache;
    if (mediaPickerValue instanceof LazyLock) {
      synchronized (mediaPickerValue) {
        Object local = mediaPickerFactoryCache;
        if (local instanceof LazyLock) {
          MediaPickerFeature mediaPickerFeature = getMediaPickerFeature();
          // A disabled media picker makes getMediaPickerFeature return null, which becomes null
          // here and then OptionalFeature.NONE below. A null is never cached in this field.
          if (mediaPickerFeature == null) {
            local = null;
          } else {
            local = OptionalFeature.of(mediaPickerFeature);
          }
          if (local == null) {
            local = OptionalFeature.NONE;
          }
          LazyLock.reentrantCheck(mediaPickerFactoryCache, local);
          mediaPickerFactoryCache = local;
        }
        mediaPickerValue = local;
      }
    }
    ExtensionCallback mediaPickerFactory = (ExtensionCallback) mediaPickerValue;
    Object controlAppearanceValue = controlAppearanceFactoryCache;
    if (controlAppearanceValue instanceof LazyLock) {
      synchronized (controlAppearanceValue) {
        Object local = controlAppearanceFactoryCache;
        if (local instanceof LazyLock) {
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          Observable<ViewGroup> viewGroupProvider = this.viewGroupProvider;
          ValueConsumer<ScanProducer> externalControlAppearanceConsumer = this.externalControlAppearanceConsumer;
          Relay<ScanProducer> controlAppearanceSubject = getControlAppearanceSubject();
          Observable<ScreenZones> cameraScreenZones = this.cameraScreenZones;
          BackPressInteractor backPressInteractor = this.backPressInteractor;
          Observable<LensBaseState> cameraLifecycle = ((CameraComponents2) parentComponent).deviceInfoProvider;
          SchedulerProvider2 schedulers = getSchedulers();
          // May be null when the media picker is disabled. Unlike the other arguments it is not
          // checked, and it is passed to ControlAppearanceFeature as is.
          MediaPickerFeature mediaPickerFeature = getMediaPickerFeature();
          Intrinsics.checkNotNull(layoutConfiguration, "layoutConfiguration");
          Intrinsics.checkNotNull(viewGroupProvider, "viewGroupProvider");
          Intrinsics.checkNotNull(externalControlAppearanceConsumer, "externalControlAppearanceConsumer");
          // The relay is the same one getControlAppearance wraps. The check message calls it
          // "internalControlAppearanceSubject", which differs from the field name.
          Intrinsics.checkNotNull(controlAppearanceSubject, "internalControlAppearanceSubject");
          Intrinsics.checkNotNull(cameraScreenZones, "cameraScreenZones");
          Intrinsics.checkNotNull(backPressInteractor, "backPressInteractor");
          Intrinsics.checkNotNull(cameraLifecycle, "cameraLifecycle");
          Intrinsics.checkNotNull(schedulers, "schedulers");
          ControlAppearanceFeature feature = new ControlAppearanceFeature(layoutConfiguration, mediaPickerFeature, this,
              viewGroupProvider, cameraScreenZones, backPressInteractor, externalControlAppearanceConsumer, cameraLifecycle,
              schedulers, controlAppearanceSubject);
          LazyLock.reentrantCheck(controlAppearanceFactoryCache, feature);
          controlAppearanceFactoryCache = feature;
          local = feature;
        }
        controlAppearanceValue = local;
      }
    }
    ExtensionCallback controlAppearanceFactory = (ExtensionCallback) controlAppearanceValue;
    Object lensCtaValue = lensCtaFactoryCache;
    if (lensCtaValue instanceof LazyLock) {
      synchronized (lensCtaValue) {
        Object local = lensCtaFactoryCache;
        if (local instanceof LazyLock) {
          boolean lensCtaHidden = this.lensCtaHidden;
          Observable<Boolean> lensCtaHideSignal = this.lensCtaHideSignal;
          CtaPolicy lensCtaAvailabilityProvider = this.lensCtaAvailabilityProvider;
          // These checks run before lensCtaHidden is tested. A null lensCtaHideSignal or
          // availability provider therefore throws even when the CTA is hidden.
          Intrinsics.checkNotNull(lensCtaHideSignal, "hideSignal");
          Intrinsics.checkNotNull(lensCtaAvailabilityProvider, "lensCtaAvailabilityProvider");
          // Example: with lensCtaHidden true, the cached entry is OptionalFeature.NONE. With
          // false, a LensCtaFeature is built, given the hide signal and availability provider, and
          // wrapped with OptionalFeature.of.
          if (lensCtaHidden) {
            local = OptionalFeature.NONE;
          } else {
            LensCtaFeature lensCtaFeature = new LensCtaFeature(this);
            lensCtaFeature.lensesEnabled = lensCtaHideSignal;
            lensCtaFeature.closeSignal = lensCtaAvailabilityProvider;
            local = OptionalFeature.of(lensCtaFeature);
          }
          LazyLock.reentrantCheck(lensCtaFactoryCache, local);
          lensCtaFactoryCache = local;
        }
        lensCtaValue = local;
      }
    }
    ExtensionCallback lensCtaFactory = (ExtensionCallback) lensCtaValue;
    // The media picker and lens CTA entries can both be the same OptionalFeature.NONE object. A
    // Set keeps no duplicate elements, so in that case the set holds fewer than four entries.
    return ImmutableSetBase.construct(4, carouselFactory, mediaPickerFactory, controlAppearanceFactory, lensCtaFactory);
  }

  /**
   * Reads the LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED flag from the configuration repository. The
   * stream passes through take(1L) and share() before it is cached, unlike getScanTrayScanEnabled,
   * which caches the plain flag stream. getLensesButtonModule is its only reader here.
   */
  public final Observable<Boolean> getLensesButtonOnReplyScreenEnabled() {
    Object value = lensesButtonOnReplyScreenEnabledCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lensesButtonOnReplyScreenEnabledCache;
        if (local instanceof LazyLock) {
          ServiceProvider configurationRepository = ((CameraComponents2) parentComponent).sessionStore;
          Intrinsics.checkNotNull(configurationRepository, "configurationRepository");
          local = com.belrorix.camerakit.internal.MediaUtils.createWith(configurationRepository, null, 1)
              .getBoolean(com.belrorix.camerakit.internal.CameraFeature.LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED).take(1L).share();
          LazyLock.reentrantCheck(lensesButtonOnReplyScreenEnabledCache, local);
          lensesButtonOnReplyScreenEnabledCache = local;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * Wraps the shared relay in a ReadOnlyStream rather than returning the relay itself. Readers get
   * the stream type, while getControlAppearanceConsumer keeps the relay for writing.
   * getHideSignal, getExtendedHideSignal, getLensLockModule and the explorer hide-signal provider
   * all build on this one wrapper.
   */
  public final Observable<ScanProducer> getControlAppearance() {
    Object value = controlAppearanceCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = controlAppearanceCache;
        if (local instanceof LazyLock) {
          Relay<ScanProducer> controlAppearanceSubject = getControlAppearanceSubject();
          Intrinsics.checkNotNull(controlAppearanceSubject, "controlAppearanceSubject");
          ReadOnlyStream<ScanProducer> stream = new ReadOnlyStream<>(controlAppearanceSubject);
          LazyLock.reentrantCheck(controlAppearanceCache, stream);
          controlAppearanceCache = stream;
          local = stream;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * The plain boolean flag stream for SCAN_TRAY_SCAN_ENABLED from the configuration repository.
   * getScanModule passes it on.
   */
  public final Observable<Boolean> getScanTrayScanEnabled() {
    Object value = scanTrayScanEnabledCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = scanTrayScanEnabledCache;
        if (local instanceof LazyLock) {
          ServiceProvider configurationRepository = ((CameraComponents2) parentComponent).sessionStore;
          Intrinsics.checkNotNull(configurationRepository, "configurationRepository");
          local = com.belrorix.camerakit.internal.MediaUtils.createWith(configurationRepository, null, 1)
              .getBoolean(com.belrorix.camerakit.internal.CameraFeature.SCAN_TRAY_SCAN_ENABLED);
          LazyLock.reentrantCheck(scanTrayScanEnabledCache, local);
          scanTrayScanEnabledCache = local;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * On first call this runs getBaseFeatureFactories and getLazyProvider while holding this field's
   * lock, then merges their results with slotFeatureEntries. The merged set, not the base set, is
   * what this field caches.
   */
  public final Set<ExtensionCallback<AbstractLensSession, FeatureEntry<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> getFeatureFactories() {
    Object value = featureFactoriesCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = featureFactoriesCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.mergeFeatureFactories(getBaseFeatureFactories(), slotFeatureEntries, getLazyProvider());
          LazyLock.reentrantCheck(featureFactoriesCache, local);
          featureFactoriesCache = local;
        }
        value = local;
      }
    }
    // The cached set passes through ImmutableSetBase.copyOf on every call.
    return ImmutableSetBase.copyOf((Set) value);
  }

  /**
   * Creates the session's one ValueItem relay. Every control-appearance reader and writer in this
   * class reaches it through this getter, so replacing it would leave earlier readers and writers
   * on different instances.
   */
  public final Relay<ScanProducer> getControlAppearanceSubject() {
    Object value = controlAppearanceSubjectCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = controlAppearanceSubjectCache;
        if (local instanceof LazyLock) {
          local = new ValueItem<>();
          LazyLock.reentrantCheck(controlAppearanceSubjectCache, local);
          controlAppearanceSubjectCache = local;
        }
        value = local;
      }
    }
    return (Relay) value;
  }

  /**
   * The null checks run first, even when the media picker ends up disabled. Only an
   * EnabledMediaPickerConfiguration produces a feature: a DeferredFeature wrapped in
   * MediaPickerFeature. Any other configuration caches null for the rest of the session.
   */
  public final MediaPickerFeature getMediaPickerFeature() {
    Object value = mediaPickerFeatureCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = mediaPickerFeatureCache;
        if (local instanceof LazyLock) {
          Observable<Boolean> mediaPickerInsteadOfImagePicker = this.mediaPickerInsteadOfImagePicker;
          Observable<Boolean> carouselHideSignal = this.carouselHideSignal;
          MediaPickerConfiguration mediaPickerConfiguration = this.mediaPickerConfiguration;
          GalleryMediaPickerUseCase galleryMediaPickerUseCase = this.galleryMediaPickerUseCase;
          Intrinsics.checkNotNull(mediaPickerInsteadOfImagePicker, "mediaPickerInsteadOfImagePicker");
          Intrinsics.checkNotNull(carouselHideSignal, "carouselHideSignal");
          Intrinsics.checkNotNull(mediaPickerConfiguration, "mediaPickerConfiguration");
          Intrinsics.checkNotNull(galleryMediaPickerUseCase, "galleryMediaPickerUseCase");
          if (mediaPickerConfiguration instanceof EnabledMediaPickerConfiguration) {
            DeferredFeature feature = new DeferredFeature(this, mediaPickerConfiguration, carouselHideSignal,
                mediaPickerInsteadOfImagePicker, galleryMediaPickerUseCase);
            local = new MediaPickerFeature(feature);
          } else {
            local = null;
          }
          LazyLock.reentrantCheck(mediaPickerFeatureCache, local);
          mediaPickerFeatureCache = local;
        }
        value = local;
      }
    }
    return (MediaPickerFeature) value;
  }

  /**
   * The parent's unattributed provider, read from its lensRepository field. getSchedulers derives
   * the attributed provider that the module builders use.
   */
  @Override
  public SchedulersProvider getSchedulersProvider() {
    return ((CameraComponents2) parentComponent).lensRepository;
  }

  /** The names most callers read the provider by. */
  public SchedulersProvider getSchedulerProvider() {
    return getSchedulersProvider();
  }

  public SchedulersProvider schedulersProvider() {
    return getSchedulersProvider();
  }

  /**
   * Returns the parent's deviceInfoProvider field. The capture, control appearance and audio
   * builders read that same field as their camera lifecycle.
   */
  @Override
  public Observable<LensBaseState> getCameraLifecycle() {
    return ((CameraComponents2) parentComponent).deviceInfoProvider;
  }

  /**
   * Combines the control appearance, the parent's sessionStore, carouselHideSignal and
   * scanButtonHideSignal. In this class only getScanModule reads it; the other modules use
   * getHideSignal.
   */
  public final Observable<Boolean> getExtendedHideSignal() {
    Object value = extendedHideSignalCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = extendedHideSignalCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createExtendedHideSignal(getControlAppearance(),
              ((CameraComponents2) parentComponent).sessionStore, carouselHideSignal, scanButtonHideSignal);
          LazyLock.reentrantCheck(extendedHideSignalCache, local);
          extendedHideSignalCache = local;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * The supplier is created on first need and kept in lazyComponentSupplier. The cached module
   * wraps a ComponentProvider2 over it through FeatureModules.lazy.
   */
  public final ValueSupplier3<? extends ResultSource> getLazyComponentModule() {
    Object value = lazyComponentModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lazyComponentModuleCache;
        if (local instanceof LazyLock) {
          javax.inject.Provider<LazyComponentBase> provider = lazyComponentSupplier;
          // Reuses the supplier if an earlier build set it. Otherwise it creates one and keeps it
          // in the field.
          if (provider == null) {
            provider = new ComponentProvider<>(self, 2);
            lazyComponentSupplier = provider;
          }
          // The double cast only changes the static type of ComponentProvider2 to fit
          // FeatureModules.lazy; no conversion takes place.
          local = FeatureModules.lazy((TaskSource<? extends ResultSource>) (TaskSource) new ComponentProvider2(provider, 3));
          LazyLock.reentrantCheck(lazyComponentModuleCache, local);
          lazyComponentModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Derives a scheduler provider attributed to the name "CameraComponent" from the parent's
   * lensContext. The result is cached once and shared by every builder that calls this getter.
   */
  @Override
  public SchedulerProvider2 getSchedulers() {
    Object value = qualifiedSchedulersCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = qualifiedSchedulersCache;
        if (local instanceof LazyLock) {
          Supplier2 parentComponent = this.parentComponent;
          SchedulersProvider schedulersProvider = ((CameraComponents2) parentComponent).lensRepository;
          NamedProject attributedFeature = ((CameraComponents2) parentComponent).lensContext;
          Intrinsics.checkNotNull(schedulersProvider, "schedulersProvider");
          Intrinsics.checkNotNull(attributedFeature, "attributedFeature");
          FeaturePath attribution = attributedFeature.named("CameraComponent");
          // The cast requires the parent's lensRepository to be a DefaultSchedulersProvider;
          // otherwise it throws ClassCastException on the first call.
          local = ((DefaultSchedulersProvider) schedulersProvider).forFeature(attribution);
          LazyLock.reentrantCheck(qualifiedSchedulersCache, local);
          qualifiedSchedulersCache = local;
        }
        value = local;
      }
    }
    return (SchedulerProvider2) value;
  }

  /**
   * Same shape as getLazyComponentModule, but it uses lazyProviderSupplier and builds a
   * ComponentProvider2 from that supplier.
   */
  public final ValueSupplier3<? extends ResultSource> getLazyProviderModule() {
    Object value = lazyProviderModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lazyProviderModuleCache;
        if (local instanceof LazyLock) {
          javax.inject.Provider<LazyProvider2> provider = lazyProviderSupplier;
          if (provider == null) {
            provider = new ComponentProvider<>(self, 1);
            lazyProviderSupplier = provider;
          }
          local = FeatureModules.lazy((TaskSource<? extends ResultSource>) (TaskSource) new ComponentProvider2(provider, 4));
          LazyLock.reentrantCheck(lazyProviderModuleCache, local);
          lazyProviderModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Combines the unwrapped shared camera use case with the caller's capture use case. The
   * ProviderFactory itself is cached and returned as the module.
   */
  public final ValueSupplier3<? extends ResultSource> getCameraCaptureModule() {
    Object value = cameraCaptureModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = cameraCaptureModuleCache;
        if (local instanceof LazyLock) {
          LensCallback2 cameraUseCase = getCameraUseCase();
          CameraCaptureUseCase cameraCaptureUseCase = this.cameraCaptureUseCase;
          Intrinsics.checkNotNull(cameraUseCase, "cameraUseCase");
          Intrinsics.checkNotNull(cameraCaptureUseCase, "cameraCaptureUseCase");
          ProviderFactory module = new ProviderFactory(cameraUseCase, cameraCaptureUseCase);
          LazyLock.reentrantCheck(cameraCaptureModuleCache, module);
          cameraCaptureModuleCache = module;
          local = module;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  @Override
  public NamedProject getAttributedFeature() {
    return ((CameraComponents2) parentComponent).lensContext;
  }

  /**
   * Reads the shared hide signal and, from the parent, cameraConfig and context. The remaining
   * arguments are this component's own fields, passed unchecked.
   */
  public final ValueSupplier3<? extends ResultSource> getCustomActionModule() {
    Object value = customActionModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = customActionModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createCustomActionModule(this, customActionUseCase, hintPresenter,
              ((CameraComponents2) parentComponent).cameraConfig, layoutConfiguration, getHideSignal(),
              cameraScreenZones, viewGroupProvider, ((CameraComponents2) parentComponent).context);
          LazyLock.reentrantCheck(customActionModuleCache, local);
          customActionModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  @Override
  public NamedProject provideAttributedFeature() {
    return ((CameraComponents2) parentComponent).lensContext;
  }

  /**
   * Reuses the explorer hide-signal provider, so this module and the explorer button, explorer
   * hide and scan modules observe the same instance.
   */
  public final ValueSupplier3<? extends ResultSource> getExplorerModule() {
    Object value = explorerModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = explorerModuleCache;
        if (local instanceof LazyLock) {
          Observable<ViewGroup> viewGroupProvider = this.viewGroupProvider;
          Observable<ScreenZones> cameraScreenZones = this.cameraScreenZones;
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          ResultSource explorerHideSignalProvider = getExplorerHideSignalProvider();
          HintPresenter hintPresenter = this.hintPresenter;
          ServiceProvider configurationRepository = ((CameraComponents2) parentComponent).sessionStore;
          externalMode.booleanValue();
          local = CameraComponents.createExplorerModule(this, viewGroupProvider, cameraScreenZones, layoutConfiguration,
              explorerHideSignalProvider, hintPresenter, configurationRepository);
          LazyLock.reentrantCheck(explorerModuleCache, local);
          explorerModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Takes deviceInfo and context from the parent. The other arguments are this component's own
   * layout, preview overlay stub and lens source fields.
   */
  public final ValueSupplier3<? extends ResultSource> getCameraPreviewModule() {
    Object value = cameraPreviewModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = cameraPreviewModuleCache;
        if (local instanceof LazyLock) {
          Supplier2 parentComponent = this.parentComponent;
          local = CameraComponents.createCameraPreviewModule(this, ((CameraComponents2) parentComponent).deviceInfo,
              layoutConfiguration, previewOverlayViewStub, cameraLensSourceUseCase,
              ((CameraComponents2) parentComponent).context);
          LazyLock.reentrantCheck(cameraPreviewModuleCache, local);
          cameraPreviewModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Builds the audio feature with the attributed schedulers and the parent's lifecycle stream.
   */
  public final ValueSupplier3<? extends ResultSource> getAudioModule() {
    Object value = audioModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = audioModuleCache;
        if (local instanceof LazyLock) {
          ExtensionCallback<? super AudioSource, ? extends AudioAttachment> audioProcessorAttachment = this.audioProcessorAttachment;
          // Unboxing lensCtaHidden throws NullPointerException here when it is null, before the
          // null checks below.
          boolean lensCtaHidden = this.lensCtaHidden;
          Observable<LensBaseState> cameraLifecycle = ((CameraComponents2) parentComponent).deviceInfoProvider;
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          Observable<Boolean> muteAudioSignal = this.muteAudioSignal;
          ExtensionCallback<? super Boolean, UnitValue> muteAudioStateConsumer = this.muteAudioStateConsumer;
          Intrinsics.checkNotNull(audioProcessorAttachment, "audioProcessorAttachment");
          Intrinsics.checkNotNull(cameraLifecycle, "cameraLifecycle");
          Intrinsics.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
          Intrinsics.checkNotNull(muteAudioSignal, "muteAudioSignal");
          Intrinsics.checkNotNull(muteAudioStateConsumer, "muteAudioStateConsumer");
          // The audio feature factory is wrapped with FeatureModules.lazy and then in a
          // ComponentProvider3; only the outer wrapper is cached.
          local = new ComponentProvider3(this, FeatureModules.lazy(new ComponentFactory3(this, audioProcessorAttachment,
              lensCtaHidden, cameraLifecycle, qualifiedSchedulers, muteAudioSignal, muteAudioStateConsumer)), null, 4);
          LazyLock.reentrantCheck(audioModuleCache, local);
          audioModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * An inner ComponentProvider3 holds the lens core stream, the combined control-appearance
   * consumer and the attributed schedulers. It is wrapped in an outer ComponentProvider3 owned by
   * this component. Values pushed by this module reach the same relay that getControlAppearance
   * exposes.
   */
  public final ValueSupplier3<? extends ResultSource> getExternalControlAppearanceModule() {
    Object value = externalControlAppearanceModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = externalControlAppearanceModuleCache;
        if (local instanceof LazyLock) {
          Observable<LensCore2> lensCore = ((CameraComponents2) parentComponent).networkStatusProvider;
          ValueConsumer<ScanProducer> controlAppearanceConsumer = getControlAppearanceConsumer();
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          Intrinsics.checkNotNull(lensCore, "lensCore");
          Intrinsics.checkNotNull(controlAppearanceConsumer, "controlAppearanceConsumer");
          Intrinsics.checkNotNull(qualifiedSchedulers, "qualifiedSchedulers");
          Intrinsics.stringPlus("LOOK:", "CameraComponent.Module#attachExternalControlAppearanceToCameraBuilder");
          ComponentProvider3 module = new ComponentProvider3(this,
              new ComponentProvider3(lensCore, controlAppearanceConsumer, qualifiedSchedulers), null, 4);
          LazyLock.reentrantCheck(externalControlAppearanceModuleCache, module);
          externalControlAppearanceModuleCache = module;
          local = module;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * The hide signal is not passed directly. The carousel builder instead receives the shared
   * hideSignalSupplier, created here on first need.
   */
  public final ValueSupplier3<? extends ResultSource> getCarouselModule() {
    Object value = carouselModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = carouselModuleCache;
        if (local instanceof LazyLock) {
          // compactMode and embeddedMode are unboxed here, so either being null throws before the
          // module is built.
          boolean compactMode = this.compactMode;
          boolean embeddedMode = this.embeddedMode;
          LensFunction2 cameraLensSourceUseCase = this.cameraLensSourceUseCase;
          CarouselSettings carouselSettings = this.carouselSettings;
          CarouselAdapter carouselAdapter = this.carouselAdapter;
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          javax.inject.Provider<Observable<Boolean>> provider = hideSignalSupplier;
          if (provider == null) {
            provider = new ComponentProvider<>(self, 0);
            hideSignalSupplier = provider;
          }
          local = CameraComponents.createCarouselModule(this, compactMode, embeddedMode, cameraLensSourceUseCase,
              carouselSettings, carouselAdapter, layoutConfiguration, provider, carouselViewStub,
              ((CameraComponents2) parentComponent).cameraConfig, carouselButtonHideSignal, carouselVisibleSignal,
              itemTransformer);
          LazyLock.reentrantCheck(carouselModuleCache, local);
          carouselModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Passes the caller's favorites state and the parent's cameraConfig to the favorites builder,
   * along with the custom action use case and hint presenter.
   */
  public final ValueSupplier3<? extends ResultSource> getFavoritesModule() {
    Object value = favoritesModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = favoritesModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createFavoritesModule(this, customActionUseCase, hintPresenter, favoritesState,
              ((CameraComponents2) parentComponent).cameraConfig);
          LazyLock.reentrantCheck(favoritesModuleCache, local);
          favoritesModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  @Override
  public Observable<LensCore2> provideLensCore() {
    return ((CameraComponents2) parentComponent).networkStatusProvider;
  }

  /**
   * Wraps the shared explorer hide-signal provider in a DeferredValue and caches that wrapper as
   * the module.
   */
  public final ValueSupplier3<? extends ResultSource> getExplorerHideModule() {
    Object value = explorerHideModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = explorerHideModuleCache;
        if (local instanceof LazyLock) {
          ResultSource explorerHideSignalProvider = getExplorerHideSignalProvider();
          Intrinsics.checkNotNull(explorerHideSignalProvider, "explorerHideSignalProvider");
          local = new DeferredValue(explorerHideSignalProvider);
          LazyLock.reentrantCheck(explorerHideModuleCache, local);
          explorerHideModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Uses the same hideSignalSupplier field as getCarouselModule. Whichever of the two runs first
   * creates the supplier, and the other reuses it.
   */
  public final ValueSupplier3<? extends ResultSource> getLensCarouselModule() {
    Object value = lensCarouselModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lensCarouselModuleCache;
        if (local instanceof LazyLock) {
          ServiceProvider configurationRepository = ((CameraComponents2) parentComponent).sessionStore;
          CarouselSettings carouselSettings = this.carouselSettings;
          CarouselAdapter carouselAdapter = this.carouselAdapter;
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          Observable<ViewGroup> viewGroupProvider = this.viewGroupProvider;
          javax.inject.Provider<Observable<Boolean>> provider = hideSignalSupplier;
          if (provider == null) {
            provider = new ComponentProvider<>(self, 0);
            hideSignalSupplier = provider;
          }
          local = CameraComponents.createLensCarouselModule(this, configurationRepository, carouselSettings,
              carouselAdapter, layoutConfiguration, viewGroupProvider, provider,
              ((CameraComponents2) parentComponent).cameraConfig, itemTransformer);
          LazyLock.reentrantCheck(lensCarouselModuleCache, local);
          lensCarouselModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  @Override
  public DeviceInfo provideDeviceInfo() {
    return ((CameraComponents2) parentComponent).deviceInfo;
  }

  /**
   * The Boolean flags are passed boxed. Unlike the getters that unbox them, this one does not
   * throw on a null flag itself.
   */
  public final LazyComponentBase getLazyComponent() {
    Object value = lazyComponentCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lazyComponentCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createLazyComponent(this, customActionUseCase, cameraLensSourceUseCase,
              ((CameraComponents2) parentComponent).sessionStore, componentVisibleSignal, externalMode,
              lensCtaHidden, embeddedMode, componentEnabled);
          LazyLock.reentrantCheck(lazyComponentCache, local);
          lazyComponentCache = local;
        }
        value = local;
      }
    }
    return (LazyComponentBase) value;
  }

  /**
   * Called from getFeatureFactories during the merge. It pulls in the shared hide signal, so
   * building it may also build the control appearance and its relay.
   */
  public final LazyProvider2 getLazyProvider() {
    Object value = lazyProviderCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lazyProviderCache;
        if (local instanceof LazyLock) {
          PreviewSettings previewSettings = this.previewSettings;
          LayoutConfiguration layoutConfiguration = this.layoutConfiguration;
          Supplier2 parentComponent = this.parentComponent;
          local = CameraComponents.createLazyProvider(this, previewSettings, layoutConfiguration,
              ((CameraComponents2) parentComponent).cameraConfig, ((CameraComponents2) parentComponent).deviceInfo,
              overlayConfig, getHideSignal(), previewViewStub, previewHideSignal, backPressInteractor, previewColorSpec,
              viewportController);
          LazyLock.reentrantCheck(lazyProviderCache, local);
          lazyProviderCache = local;
        }
        value = local;
      }
    }
    return (LazyProvider2) value;
  }

  /**
   * Built from the locker's observeLocks() stream, switched through LensLocks.StateMapper with
   * lensCore. The cast requires lensLocker to be a DefaultToggle. getLensLockModule consumes
   * the cached result.
   */
  public final Observable<Boolean> getLensLockState() {
    Object value = lensLockStateCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lensLockStateCache;
        if (local instanceof LazyLock) {
          Observable<LensCore2> lensCore = ((CameraComponents2) parentComponent).networkStatusProvider;
          MarkerType lensLocker = this.lensLocker;
          Intrinsics.checkNotNull(lensCore, "lensCore");
          Intrinsics.checkNotNull(lensLocker, "lensLocker");
          local = ((DefaultToggle) lensLocker).isEnabledByDefault().x0(new app.camera.zoom.CallbackAdapter(lensCore, lensLocker));
          LazyLock.reentrantCheck(lensLockStateCache, local);
          lensLockStateCache = local;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * FeatureModules.conditional receives the useExternalCloseButton stream together with a
   * DeferredFeature holding the color, stub, hide signal and lens source. All five inputs must be
   * non-null.
   */
  public final ValueSupplier3<? extends ResultSource> getCloseButtonModule() {
    Object value = closeButtonModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = closeButtonModuleCache;
        if (local instanceof LazyLock) {
          LensFunction2 cameraLensSourceUseCase = this.cameraLensSourceUseCase;
          Observable<Boolean> useExternalCloseButton = this.useExternalCloseButton;
          Observable<ViewStub> closeButtonViewStub = this.closeButtonViewStub;
          Observable<Boolean> hideSignal = getHideSignal();
          Observable<ColorSpec> colorSpecObservable = this.colorSpecObservable;
          Intrinsics.checkNotNull(cameraLensSourceUseCase, "cameraLensSourceUseCase");
          Intrinsics.checkNotNull(useExternalCloseButton, "useExternalCloseButton");
          Intrinsics.checkNotNull(closeButtonViewStub, "viewStub");
          Intrinsics.checkNotNull(hideSignal, "hideSignal");
          Intrinsics.checkNotNull(colorSpecObservable, "colorSpecObservable");
          local = FeatureModules.conditional(useExternalCloseButton,
              new DeferredFeature(this, colorSpecObservable, closeButtonViewStub, hideSignal, cameraLensSourceUseCase));
          LazyLock.reentrantCheck(closeButtonModuleCache, local);
          closeButtonModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  @Override
  public Observable<LensBaseState> provideCameraLifecycle() {
    return ((CameraComponents2) parentComponent).deviceInfoProvider;
  }

  @Override
  public SchedulersProvider provideSchedulersProvider() {
    return ((CameraComponents2) parentComponent).lensRepository;
  }

  /**
   * Combines the caller's upstream consumer with a SwitchingConsumer2 over the shared relay.
   * getExternalControlAppearanceModule is its only reader in this class.
   */
  public final ValueConsumer<ScanProducer> getControlAppearanceConsumer() {
    Object value = controlAppearanceConsumerCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = controlAppearanceConsumerCache;
        if (local instanceof LazyLock) {
          ValueConsumer<ScanProducer> upstreamConsumer = externalControlAppearanceConsumer;
          Relay<ScanProducer> controlAppearanceSubject = getControlAppearanceSubject();
          Intrinsics.checkNotNull(upstreamConsumer, "upstreamControlAppearanceConsumer");
          Intrinsics.checkNotNull(controlAppearanceSubject, "controlAppearanceSubject");
          local = LensStreams.combine(upstreamConsumer, new SwitchingConsumer2(controlAppearanceSubject, 6));
          LazyLock.reentrantCheck(controlAppearanceConsumerCache, local);
          controlAppearanceConsumerCache = local;
        }
        value = local;
      }
    }
    return (ValueConsumer) value;
  }

  /**
   * Passes the zoom level stream, gesture settings, zoomEnabled and the parent's deviceInfo to the
   * zoom builder, unchecked.
   */
  public final ValueSupplier3<? extends ResultSource> getZoomModule() {
    Object value = zoomModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = zoomModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createZoomModule(this, layoutConfiguration, viewGroupProvider, zoomLevelSignal,
              ((CameraComponents2) parentComponent).deviceInfo, gestureSettings, cameraScreenZones, zoomEnabled);
          LazyLock.reentrantCheck(zoomModuleCache, local);
          zoomModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Only assigns fields. It does no validation and builds nothing, so a null or mistyped argument
   * surfaces later, in the first getter that checks, unboxes or casts it. The parameter order
   * differs from the field order, so callers must match the parameter list, not the field list.
   */
  public CameraComponent(Supplier2 parentComponent,
      ExtensionCallback<Context, LensesComponent.Builder> lensesComponentBuilderFactory, LensCallback2 baseCameraUseCase,
      ExtensionCallback<? super LensCallback2, ? extends LensCallback2> cameraUseCaseWrapper,
      Observable<ViewGroup> viewGroupProvider, Observable<View> rootView, Observable<Boolean> rootVisibleSignal,
      ViewportController viewportController, LayoutConfiguration layoutConfiguration, Boolean lensCtaHidden,
      Boolean compactMode, Boolean embeddedMode, Boolean externalMode, Boolean scanMode, Boolean scanAutoStart,
      Boolean lensesButtonEnabled, Boolean captureAllowed, Boolean extendedLayout, Boolean lensesButtonOnTop,
      Observable<Boolean> previewVisibleSignal, Observable<Boolean> explorerButtonHideSignal,
      Observable<Boolean> explorerHintHideSignal, Observable<Boolean> carouselHideSignal,
      Observable<Boolean> captureButtonHideSignal, Observable<Boolean> lockedHideSignal,
      Collection<? extends ValueSupplier3<? extends ResultSource>> additionalModules,
      Map<ControlLayout.Slot, ? extends List<? extends FeatureEntry<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> slotFeatureEntries,
      Map<ControlLayout.Slot, ? extends Observable<ViewGroup>> slotViewGroups, Observable<Double> zoomLevelSignal,
      Observable<ScreenZones> cameraScreenZones,
      ValueConsumer<Triple<LensItem, List<LensItem>, List<LensItem>>> lensListConsumer,
      Observable<ViewStub> topViewStub, Observable<ViewStub> bottomViewStub, Observable<ViewStub> scanViewStub,
      Observable<ViewStub> lensesButtonViewStub, Observable<View> overlayView, Observable<Boolean> captureSignal,
      Observable<Boolean> scanButtonHideSignal, Observable<Integer> zoomStepSignal, Observable<UnitValue> resetSignal,
      String userAgent, ValueConsumer<ScanProducer> externalControlAppearanceConsumer,
      DisplayController displayController, ShoppingState shoppingState, BackPressInteractor backPressInteractor,
      ExtensionCallback<? super AudioSource, ? extends AudioAttachment> audioProcessorAttachment,
      ButtonConfig buttonConfig, LensResolver lensResolver, GestureSettings gestureSettings,
      InteractionHandler interactionHandler, Observable<CameraEvent> cameraEvents, MarkerType lensLocker,
      Boolean zoomEnabled, ErrorHandler errorHandler, HintPresenter hintPresenter, LayoutInsets layoutInsets,
      LensFunction2 cameraLensSourceUseCase, PreviewSettings previewSettings, CaptureSettings captureSettings,
      CameraCaptureUseCase cameraCaptureUseCase, CustomActionUseCase customActionUseCase, ButtonRenderer buttonRenderer,
      Observable<Boolean> captureEnabledSignal, ActionBarState actionBarState,
      Observable<com.belrorix.camerakit.internal.o7_2> cameraModeSignal, CarouselSettings carouselSettings,
      CarouselAdapter carouselAdapter, Observable<ViewStub> carouselViewStub,
      ValueMapper<ItemConfig, ItemConfig> itemTransformer, Observable<Boolean> carouselButtonHideSignal,
      OverlayConfig overlayConfig, Observable<Boolean> scanEnabledSignal, Observable<ColorSpec> scanColorSpec,
      Observable<ColorSpec> colorSpecObservable, Observable<ColorSpec> previewColorSpec,
      Observable<ColorSpec> explorerButtonColorSpec, Observable<ViewStub> explorerButtonViewStub,
      Observable<ViewStub> previewOverlayViewStub, Observable<ViewStub> previewViewStub,
      Observable<Boolean> previewHideSignal, Observable<Boolean> carouselVisibleSignal,
      Observable<ViewStub> closeButtonViewStub, Observable<Boolean> useExternalCloseButton,
      ValueMapper<FrameConfig, FrameConfig> frameTransformer, Boolean flashEnabled, Boolean torchEnabled,
      Boolean macroEnabled, Boolean captureOnlyMode, Boolean componentEnabled, Boolean depthEnabled,
      Observable<Boolean> lensesButtonHideSignal, Observable<Boolean> secondaryHideSignal,
      Observable<Boolean> lensCtaHideSignal, Observable<Boolean> muteAudioSignal,
      MediaPickerConfiguration mediaPickerConfiguration, StateHolder<Boolean> toggleState,
      com.belrorix.camerakit.internal.w6_2 carouselMode,
      Observable<com.belrorix.camerakit.internal.FetchMode> recordingStateSignal,
      ValueConsumer<UnitValue> lensesButtonClickConsumer, SessionOptions sessionOptions,
      ImageProcessorSource imageProcessorSource, Reporter reporter, Observable<Boolean> mediaPickerInsteadOfImagePicker,
      GalleryMediaPickerUseCase galleryMediaPickerUseCase, CtaPolicy lensCtaAvailabilityProvider,
      HintProvider hintProvider, ScanCallbacks scanCallbacks, CaptureListener captureListener,
      ExtensionCallback<View, Observable<ViewBounds>> viewBoundsProvider, Observable<Boolean> componentVisibleSignal,
      ExtensionCallback<? super Boolean, UnitValue> muteAudioStateConsumer, Observable<FavoritesState> favoritesState,
      StateHolder<com.belrorix.camerakit.internal.ShoppingMode> scanSessionState) {
    this.parentComponent = parentComponent;
    this.lensesComponentBuilderFactory = lensesComponentBuilderFactory;
    this.lensListConsumer = lensListConsumer;
    this.sessionOptions = sessionOptions;
    this.imageProcessorSource = imageProcessorSource;
    this.baseCameraUseCase = baseCameraUseCase;
    this.cameraUseCaseWrapper = cameraUseCaseWrapper;
    this.lensResolver = lensResolver;
    this.additionalModules = additionalModules;
    this.layoutConfiguration = layoutConfiguration;
    this.lensCtaHidden = lensCtaHidden;
    this.previewVisibleSignal = previewVisibleSignal;
    this.compactMode = compactMode;
    this.embeddedMode = embeddedMode;
    this.externalMode = externalMode;
    this.carouselHideSignal = carouselHideSignal;
    this.viewGroupProvider = viewGroupProvider;
    this.displayController = displayController;
    this.backPressInteractor = backPressInteractor;
    this.zoomLevelSignal = zoomLevelSignal;
    this.cameraScreenZones = cameraScreenZones;
    this.captureSignal = captureSignal;
    this.resetSignal = resetSignal;
    this.topViewStub = topViewStub;
    this.bottomViewStub = bottomViewStub;
    this.overlayView = overlayView;
    this.externalControlAppearanceConsumer = externalControlAppearanceConsumer;
    this.buttonConfig = buttonConfig;
    this.interactionHandler = interactionHandler;
    this.cameraEvents = cameraEvents;
    this.lensLocker = lensLocker;
    this.errorHandler = errorHandler;
    this.cameraLensSourceUseCase = cameraLensSourceUseCase;
    this.cameraCaptureUseCase = cameraCaptureUseCase;
    this.customActionUseCase = customActionUseCase;
    this.captureButtonHideSignal = captureButtonHideSignal;
    this.explorerButtonHideSignal = explorerButtonHideSignal;
    this.explorerHintHideSignal = explorerHintHideSignal;
    this.cameraModeSignal = cameraModeSignal;
    this.zoomStepSignal = zoomStepSignal;
    this.frameTransformer = frameTransformer;
    this.flashEnabled = flashEnabled;
    this.torchEnabled = torchEnabled;
    this.macroEnabled = macroEnabled;
    this.depthEnabled = depthEnabled;
    this.recordingStateSignal = recordingStateSignal;
    this.mediaPickerInsteadOfImagePicker = mediaPickerInsteadOfImagePicker;
    this.componentVisibleSignal = componentVisibleSignal;
    this.componentEnabled = componentEnabled;
    this.carouselMode = carouselMode;
    this.mediaPickerConfiguration = mediaPickerConfiguration;
    this.galleryMediaPickerUseCase = galleryMediaPickerUseCase;
    this.lensCtaHideSignal = lensCtaHideSignal;
    this.lensCtaAvailabilityProvider = lensCtaAvailabilityProvider;
    this.slotFeatureEntries = slotFeatureEntries;
    this.previewSettings = previewSettings;
    this.overlayConfig = overlayConfig;
    this.previewViewStub = previewViewStub;
    this.previewHideSignal = previewHideSignal;
    this.previewColorSpec = previewColorSpec;
    this.viewportController = viewportController;
    this.slotViewGroups = slotViewGroups;
    this.reporter = reporter;
    this.toggleState = toggleState;
    this.secondaryHideSignal = secondaryHideSignal;
    this.extendedLayout = extendedLayout;
    this.rootView = rootView;
    this.rootVisibleSignal = rootVisibleSignal;
    this.lensesButtonEnabled = lensesButtonEnabled;
    this.lensesButtonViewStub = lensesButtonViewStub;
    this.lensesButtonOnTop = lensesButtonOnTop;
    this.buttonRenderer = buttonRenderer;
    this.lensesButtonHideSignal = lensesButtonHideSignal;
    this.hintProvider = hintProvider;
    this.lensesButtonClickConsumer = lensesButtonClickConsumer;
    this.audioProcessorAttachment = audioProcessorAttachment;
    this.muteAudioSignal = muteAudioSignal;
    this.muteAudioStateConsumer = muteAudioStateConsumer;
    this.lockedHideSignal = lockedHideSignal;
    this.gestureSettings = gestureSettings;
    this.zoomEnabled = zoomEnabled;
    this.userAgent = userAgent;
    this.hintPresenter = hintPresenter;
    this.explorerButtonViewStub = explorerButtonViewStub;
    this.carouselButtonHideSignal = carouselButtonHideSignal;
    this.explorerButtonColorSpec = explorerButtonColorSpec;
    this.scanMode = scanMode;
    this.captureOnlyMode = captureOnlyMode;
    this.scanViewStub = scanViewStub;
    this.scanButtonHideSignal = scanButtonHideSignal;
    this.layoutInsets = layoutInsets;
    this.actionBarState = actionBarState;
    this.scanEnabledSignal = scanEnabledSignal;
    this.scanColorSpec = scanColorSpec;
    this.scanCallbacks = scanCallbacks;
    this.viewBoundsProvider = viewBoundsProvider;
    this.scanAutoStart = scanAutoStart;
    this.scanSessionState = scanSessionState;
    this.useExternalCloseButton = useExternalCloseButton;
    this.closeButtonViewStub = closeButtonViewStub;
    this.colorSpecObservable = colorSpecObservable;
    this.captureSettings = captureSettings;
    this.captureEnabledSignal = captureEnabledSignal;
    this.captureAllowed = captureAllowed;
    this.captureListener = captureListener;
    this.carouselSettings = carouselSettings;
    this.carouselAdapter = carouselAdapter;
    this.carouselViewStub = carouselViewStub;
    this.carouselVisibleSignal = carouselVisibleSignal;
    this.itemTransformer = itemTransformer;
    this.favoritesState = favoritesState;
    this.shoppingState = shoppingState;
    this.previewOverlayViewStub = previewOverlayViewStub;
  }

  /**
   * Unboxes lensesButtonEnabled, lensesButtonOnTop, externalMode, compactMode and embeddedMode.
   * Each must be non-null. It also pulls in the reply-screen flag stream from
   * getLensesButtonOnReplyScreenEnabled.
   */
  public final ValueSupplier3<? extends ResultSource> getLensesButtonModule() {
    Object value = lensesButtonModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lensesButtonModuleCache;
        if (local instanceof LazyLock) {
          Observable<ScreenZones> cameraScreenZones = this.cameraScreenZones;
          boolean lensesButtonEnabled = this.lensesButtonEnabled;
          Observable<Boolean> carouselHideSignal = this.carouselHideSignal;
          Observable<ViewStub> lensesButtonViewStub = this.lensesButtonViewStub;
          boolean lensesButtonOnTop = this.lensesButtonOnTop;
          boolean externalMode = this.externalMode;
          boolean compactMode = this.compactMode;
          boolean embeddedMode = this.embeddedMode;
          Observable<Boolean> onReplyScreenEnabled = getLensesButtonOnReplyScreenEnabled();
          ButtonConfig buttonConfig = this.buttonConfig;
          ButtonRenderer buttonRenderer = this.buttonRenderer;
          Observable<Boolean> lensesButtonHideSignal = this.lensesButtonHideSignal;
          HintProvider hintProvider = this.hintProvider;
          ValueConsumer<UnitValue> lensesButtonClickConsumer = this.lensesButtonClickConsumer;
          local = CameraComponents.createLensesButtonModule(this, cameraScreenZones, lensesButtonEnabled,
              carouselHideSignal, lensesButtonViewStub, lensesButtonOnTop, externalMode, compactMode, embeddedMode,
              onReplyScreenEnabled, buttonConfig, buttonRenderer, lensesButtonHideSignal, hintProvider,
              lensesButtonClickConsumer);
          LazyLock.reentrantCheck(lensesButtonModuleCache, local);
          lensesButtonModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Shares the explorer hide-signal provider with the explorer, explorer hide and scan modules.
   * externalMode is passed boxed.
   */
  public final ValueSupplier3<? extends ResultSource> getExplorerButtonModule() {
    Object value = explorerButtonModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = explorerButtonModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createExplorerButtonModule(this, layoutConfiguration, getExplorerHideSignalProvider(),
              hintPresenter, externalMode, explorerButtonViewStub, carouselButtonHideSignal, explorerButtonColorSpec);
          LazyLock.reentrantCheck(explorerButtonModuleCache, local);
          explorerButtonModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Gets the same lensResolver and carouselMode values as the carousel feature factory in
   * getBaseFeatureFactories.
   */
  public final ValueSupplier3<? extends ResultSource> getSelectionModule() {
    Object value = selectionModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = selectionModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createSelectionModule(this, layoutConfiguration, viewGroupProvider, lensResolver,
              carouselMode);
          LazyLock.reentrantCheck(selectionModuleCache, local);
          selectionModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Combines the layout with the screen zones, the carousel hide signal and the view group for the
   * screen zone builder.
   */
  public final ValueSupplier3<? extends ResultSource> getScreenZoneModule() {
    Object value = screenZoneModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = screenZoneModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createScreenZoneModule(this, layoutConfiguration, cameraScreenZones,
              carouselHideSignal, viewGroupProvider);
          LazyLock.reentrantCheck(screenZoneModuleCache, local);
          screenZoneModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Combines the control appearance with carouselHideSignal. Its readers in this class are the
   * capture, custom action, close button and lazy provider builders.
   */
  public final Observable<Boolean> getHideSignal() {
    Object value = hideSignalCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = hideSignalCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createHideSignal(getControlAppearance(), carouselHideSignal);
          LazyLock.reentrantCheck(hideSignalCache, local);
          hideSignalCache = local;
        }
        value = local;
      }
    }
    return (Observable) value;
  }

  /**
   * Top, bottom and side bar modules share one shape: each reads only layoutConfiguration and
   * viewGroupProvider.
   */
  public final ValueSupplier3<? extends ResultSource> getTopBarModule() {
    Object value = topBarModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = topBarModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createTopBarModule(this, layoutConfiguration, viewGroupProvider);
          LazyLock.reentrantCheck(topBarModuleCache, local);
          topBarModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  public final ValueSupplier3<? extends ResultSource> getBottomBarModule() {
    Object value = bottomBarModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = bottomBarModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createBottomBarModule(this, layoutConfiguration, viewGroupProvider);
          LazyLock.reentrantCheck(bottomBarModuleCache, local);
          bottomBarModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * True only when all six flags are false. Example: compactMode true and the rest false gives
   * false; all six false gives true. Every flag is unboxed, so any null flag throws
   * NullPointerException on the first call.
   */
  public final boolean areAllModesDisabled() {
    Object value = allModesDisabledCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = allModesDisabledCache;
        if (local instanceof LazyLock) {
          boolean compactMode = this.compactMode;
          boolean embeddedMode = this.embeddedMode;
          boolean lensCtaHidden = this.lensCtaHidden;
          boolean externalMode = this.externalMode;
          boolean scanMode = this.scanMode;
          boolean captureOnlyMode = this.captureOnlyMode;
          local = !compactMode && !embeddedMode && !lensCtaHidden && !externalMode && !scanMode
              && !captureOnlyMode;
          LazyLock.reentrantCheck(allModesDisabledCache, local);
          allModesDisabledCache = local;
        }
        value = local;
      }
    }
    return (Boolean) value;
  }

  /**
   * Builds the most dependencies of any getter. While holding this lock it may build the all-modes
   * flag, the extended hide signal, the explorer hide-signal provider, the attributed schedulers
   * and the scan-tray flag.
   */
  public final ValueSupplier3<? extends ResultSource> getScanModule() {
    Object value = scanModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = scanModuleCache;
        if (local instanceof LazyLock) {
          boolean allModesDisabled = areAllModesDisabled();
          Observable<ViewStub> scanViewStub = this.scanViewStub;
          Observable<ViewGroup> viewGroupProvider = this.viewGroupProvider;
          Observable<Boolean> extendedHideSignal = getExtendedHideSignal();
          LayoutInsets layoutInsets = this.layoutInsets;
          LensFunction2 cameraLensSourceUseCase = this.cameraLensSourceUseCase;
          HintPresenter hintPresenter = this.hintPresenter;
          Observable<ScreenZones> cameraScreenZones = this.cameraScreenZones;
          ActionBarState actionBarState = this.actionBarState;
          ResultSource explorerHideSignalProvider = getExplorerHideSignalProvider();
          Observable<Boolean> scanEnabledSignal = this.scanEnabledSignal;
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          Observable<Boolean> scanTrayScanEnabled = getScanTrayScanEnabled();
          Observable<ColorSpec> scanColorSpec = this.scanColorSpec;
          ScanCallbacks scanCallbacks = this.scanCallbacks;
          ExtensionCallback<View, Observable<ViewBounds>> viewBoundsProvider = this.viewBoundsProvider;
          // Unboxing scanAutoStart throws NullPointerException when it is null.
          boolean scanAutoStart = this.scanAutoStart;
          StateHolder<com.belrorix.camerakit.internal.ShoppingMode> scanSessionState = this.scanSessionState;
          local = CameraComponents.createScanModule(this, allModesDisabled, scanViewStub, viewGroupProvider,
              extendedHideSignal, layoutInsets, cameraLensSourceUseCase, hintPresenter, cameraScreenZones, actionBarState,
              explorerHideSignalProvider, scanEnabledSignal, qualifiedSchedulers, scanTrayScanEnabled, scanColorSpec,
              scanCallbacks, viewBoundsProvider, scanAutoStart, scanSessionState);
          LazyLock.reentrantCheck(scanModuleCache, local);
          scanModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * getLensesComponentBuilderFactory and provideLensesComponentBuilderFactory both return the
   * stored factory unchanged.
   */
  @Override
  public ExtensionCallback<Context, LensesComponent.Builder> getLensesComponentBuilderFactory() {
    return lensesComponentBuilderFactory;
  }

  /**
   * Routes through the cached getter, so this override and getConfig return the same use case
   * instance.
   */
  @Override
  public LensCallback2 provideCameraUseCase() {
    return getCameraUseCase();
  }

  @Override
  public ExtensionCallback<Context, LensesComponent.Builder> provideLensesComponentBuilderFactory() {
    return lensesComponentBuilderFactory;
  }

  /**
   * Receives the caller's shopping state, the custom action use case, the layout and the view
   * group.
   */
  public final ValueSupplier3<? extends ResultSource> getShoppingModule() {
    Object value = shoppingModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = shoppingModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createShoppingModule(this, customActionUseCase, shoppingState, layoutConfiguration,
              viewGroupProvider);
          LazyLock.reentrantCheck(shoppingModuleCache, local);
          shoppingModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  /**
   * Receives the shared control appearance and the lens lock state stream. Building it may
   * therefore also build those, and the DefaultToggle cast in getLensLockState runs on this path.
   */
  public final ValueSupplier3<? extends ResultSource> getLensLockModule() {
    Object value = lensLockModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = lensLockModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createLensLockModule(this, layoutConfiguration, cameraScreenZones, viewGroupProvider,
              getControlAppearance(), lockedHideSignal, getLensLockState(), externalMode);
          LazyLock.reentrantCheck(lensLockModuleCache, local);
          lensLockModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  public final ValueSupplier3<? extends ResultSource> getSideBarModule() {
    Object value = sideBarModuleCache;
    if (value instanceof LazyLock) {
      synchronized (value) {
        Object local = sideBarModuleCache;
        if (local instanceof LazyLock) {
          local = CameraComponents.createSideBarModule(this, layoutConfiguration, viewGroupProvider);
          LazyLock.reentrantCheck(sideBarModuleCache, local);
          sideBarModuleCache = local;
        }
        value = local;
      }
    }
    return (ValueSupplier3) value;
  }

  // The members of AbstractLensSession's interfaces that CameraComponent serves under the names above
  // (added; the first commit's CameraComponent declares none of them). Each one returns the only member of
  // its type: the camera use case is the session's LensCallback2, the parent's SchedulersProvider is the
  // Listener4 that HintBuilder subscribes its feature on, the attributed feature is the
  // NamedProject, the camera lifecycle the Observable<LensBaseState>, the parent's cameraConfig the
  // LensRepository (LazyComponents reads getTimer() as its "lensRepository"). configuration() conflicts in
  // the first commit: CarouselDependencies types it NamedProject, but AbstractLensStream hands it on as the
  // configuration repository (a ServiceProvider, getConfigurationRepository() here); this follows the type.
  @Override
  public LensCallback2 getConfig() {
    return getCameraUseCase();
  }

  @Override
  public Listener4 getSession() {
    return getSchedulersProvider();
  }

  @Override
  public Listener4 listener() {
    return getSchedulersProvider();
  }

  @Override
  public NamedProject getStore() {
    return getAttributedFeature();
  }

  @Override
  public NamedProject configuration() {
    return getAttributedFeature();
  }

  @Override
  public Observable<LensBaseState> stateObservable() {
    return getCameraLifecycle();
  }

  @Override
  public Observable<CameraEvent> getCameraEvents() {
    return cameraEvents;
  }

  @Override
  public LensRepository getTimer() {
    return getContentRepository();
  }

  // LazyComponents reads this as the session's lens core ("lensCore") beside getTimer() as its
  // "lensRepository": the component's lens core stream, whose elements LensDependencies types LensEvent.
  @Override
  public Observable<LensEvent> getLensEvents() {
    // The raw cast changes only the static element type of the parent's stream. No element is
    // converted.
    return (Observable) getLensCore();
  }
}
