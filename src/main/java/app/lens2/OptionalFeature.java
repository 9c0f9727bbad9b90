// Missing from the first commit; needed by CameraComponent, which puts the media picker and lens CTA
// features in its set of feature factories as OptionalFeature.of(feature), or OptionalFeature.NONE when
// the feature is off (picker not enabled, CTA hidden).
package app.lens2;

/**
 * A feature factory that may have no feature: invoked with the session (an AbstractLensSession, the
 * factories' argument), it gives the feature it holds, or null for NONE.
 */
public final class OptionalFeature implements ExtensionCallback<Object, Object> {

    /** The factory without a feature. */
    public static final OptionalFeature NONE = new OptionalFeature(null);

    public final Object feature;

    private OptionalFeature(Object feature) {
        this.feature = feature;
    }

    public static OptionalFeature of(Object feature) {
        if (feature == null) {
            throw new NullPointerException("feature");
        }
        return new OptionalFeature(feature);
    }

    @Override
    public Object invoke(Object session) {
        return feature;
    }
}
