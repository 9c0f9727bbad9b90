package app.lens2;

import android.animation.Animator;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class HiddenCarouselState extends DefaultCarouselView.a_2 {
    public static final HiddenCarouselState INSTANCE;

    @Override
    public String toString() {
        return "CarouselViewState.Hidden";
    }

    @Override
    public Animator a() {
        return null;
    }

    static {
        INSTANCE = new HiddenCarouselState();
    }

    public HiddenCarouselState() {
        super(null);
    }
}
