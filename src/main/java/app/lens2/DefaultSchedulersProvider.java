package app.lens2;

/**
 * The session's schedulers provider as its users cast it: each feature (or a tag of one) gets
 * its own set of schedulers.
 */
public interface DefaultSchedulersProvider extends SchedulersProvider {

    SchedulerProvider2 createSubscription(FeaturePath featurePath);

    SchedulerProvider2 subscribeFeature(NamedProject feature, String tag);

    default SchedulerProvider2 forFeature(FeaturePath featurePath) {
        return createSubscription(featurePath);
    }

    default SchedulerProvider2 forFeature(NamedProject feature, String tag) {
        return subscribeFeature(feature, tag);
    }

    default SchedulerProvider2 schedulerFor(FeaturePath featurePath) {
        return createSubscription(featurePath);
    }

    default SchedulerProvider2 schedulersFor(FeaturePath featurePath) {
        return createSubscription(featurePath);
    }

    default SchedulerProvider2 schedulersFor(NamedProject feature, String tag) {
        return subscribeFeature(feature, tag);
    }

    /**
     * The schedulers of the feature that the path tags: forFeature under the name
     * DefaultLensesComponent calls it by for its landmarkers factory (whose handler takes them as its
     * qualified schedulers).
     */
    default SchedulerProvider2 forTag(FeaturePath featurePath) {
        return createSubscription(featurePath);
    }

    // The names LensesComponentFactoryCases.kt calls these by.

    /**
     * The schedulers of the feature a NamedProject.resolve(page) path was resolved for, tagged with the
     * page (the path's last segment), as subscribeFeature tags them.
     */
    default SchedulerProvider2 schedulers(FeaturePath2 path) {
        return subscribeFeature(path.feature, path.segments.get(path.segments.size() - 1));
    }

    default SchedulerProvider2 namedSchedulers(NamedProject feature, String tag) {
        return subscribeFeature(feature, tag);
    }
}
