/*
 * Supplies one boolean camera feature setting, chosen by kind and read through MediaUtils from the
 * holder's source. Kind 0 reads LENSES_ONBOARDING_TOOLTIP_ENABLED, kind 1 reads
 * CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN and every other kind reads
 * CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN.
 */
package app.lens2;

public final class OnboardingFlagProvider extends RenderableLambda implements ValueSupplier4 {

    public final int kind;
    public final LensStateHolder mediaUtils;

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0: {
                // Each branch builds a new MediaUtils with null and 1 as its extra arguments, then
                // passes Boolean.FALSE to b0 on the feature value.
                return com.belrorix.camerakit.internal.MediaUtils.createWith(mediaUtils.source, null, 1)
                        .getBoolean(com.belrorix.camerakit.internal.CameraFeature.LENSES_ONBOARDING_TOOLTIP_ENABLED).b0(Boolean.FALSE);
            }
            case 1: {
                return com.belrorix.camerakit.internal.MediaUtils.createWith(mediaUtils.source, null, 1)
                        .getBoolean(com.belrorix.camerakit.internal.CameraFeature.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN)
                        .b0(Boolean.FALSE);
            }
            default:
                return com.belrorix.camerakit.internal.MediaUtils.createWith(mediaUtils.source, null, 1)
                        .getBoolean(com.belrorix.camerakit.internal.CameraFeature.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN)
                        .b0(Boolean.FALSE);
        }
    }

    public OnboardingFlagProvider(LensStateHolder mediaUtilsDependencyProvider, int kind) {
        super(0);
        this.kind = kind;
        this.mediaUtils = mediaUtilsDependencyProvider;
    }
}
