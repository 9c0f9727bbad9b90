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

    /** The io scheduler of the feature that the path tags. */
    default Scheduler forTag(FeaturePath featurePath) {
        return createSubscription(featurePath).io();
    }
}
