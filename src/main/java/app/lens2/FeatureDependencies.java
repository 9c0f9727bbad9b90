package app.lens2;

/**
 * What a feature component reads from the component it hangs off (TouchFeatureProvider's and
 * LensesStatusProvider's componentProvider, SponsoredSlugComponent's lensProvider): the feature its
 * schedulers are attributed to, the schedulers provider, the lens core source, the lens repository,
 * the configuration repository, the camera lifecycle, and the component it hangs off in turn (whose
 * settings SponsoredSlugComponent reads as a CameraComponents2).
 */
public interface FeatureDependencies {
    NamedProject getAttributedFeature();

    SchedulersProvider getSchedulerProvider();

    Observable<LensCore2> getLensCoreSource();

    LensRepository getSessionProvider();

    ConfigurationRepository getConfigurationRepository();

    Observable<LensBaseState> getLifecycleSignal();

    Supplier2 getDependencies();
}
