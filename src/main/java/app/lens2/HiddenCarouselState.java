/*
 * Singleton state for a hidden carousel; toString returns a fixed label, createAnimator returns
 * null instead of an animator, and the base constructor receives null.
 */
package app.lens2;

import android.animation.Animator;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class HiddenCarouselState extends DefaultCarouselView.State {
    public static final HiddenCarouselState INSTANCE;

    @Override
    public String toString() {
        return "CarouselViewState.Hidden";
    }

    @Override
    public Animator createAnimator() {
        return null;
    }

    static {
        INSTANCE = new HiddenCarouselState();
    }

    public HiddenCarouselState() {
        super(null);
    }
}
