package app.lens2;

/**
 * What a feature component reads from the component it hangs off (TouchFeatureProvider's and
 * LensesStatusProvider's componentProvider): the feature its schedulers are attributed to, the
 * schedulers provider, and the lens core source.
 */
public interface FeatureDependencies {
    NamedProject getAttributedFeature();

    SchedulersProvider getSchedulerProvider();

    Observable<LensCore2> getLensCoreSource();
}
