package app.lens2;

import com.belrorix.camerakit.internal.c1_2;

/**
 * Holds three components, each built by c1_2.k from an OnboardingFlagProvider with keys 2, 1 and
 * 0.
 */
public final class LensStateHolder implements Flag {
    public final ServiceProvider source;
    public final ValueHolder4 firstComponent;
    public final ValueHolder4 secondComponent;
    public final ValueHolder4 thirdComponent;

    public LensStateHolder(ServiceProvider source2) {
        this.source = source2;
        // source is assigned first, so each provider receives this with source already set.
        this.firstComponent = c1_2.k(new OnboardingFlagProvider(this, 2));
        this.secondComponent = c1_2.k(new OnboardingFlagProvider(this, 1));
        this.thirdComponent = c1_2.k(new OnboardingFlagProvider(this, 0));
    }
}
