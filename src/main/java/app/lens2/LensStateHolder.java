/*
 * Builds three components from the given source, each through its own OnboardingFlagProvider that
 * receives this holder.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

/**
 * Holds three components, each built by MediaUtils.lazy from an OnboardingFlagProvider with keys 2, 1 and
 * 0.
 */
public final class LensStateHolder implements Flag {
    public final ServiceProvider source;
    public final ValueHolder4 firstComponent;
    public final ValueHolder4 secondComponent;
    public final ValueHolder4 thirdComponent;

    public LensStateHolder(ServiceProvider source2) {
        // source is assigned first because each provider below receives this holder while it is
        // still being constructed.
        this.source = source2;
        this.firstComponent = MediaUtils.lazy(new OnboardingFlagProvider(this, 2));
        this.secondComponent = MediaUtils.lazy(new OnboardingFlagProvider(this, 1));
        this.thirdComponent = MediaUtils.lazy(new OnboardingFlagProvider(this, 0));
    }
}
