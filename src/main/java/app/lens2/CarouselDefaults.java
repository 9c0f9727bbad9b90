package app.lens2;

import com.rendania.halftime.R;

// Missing from the first commit; LayoutConfiguration's defaults constructor puts CarouselDefaults.DEFAULT in
// place of the carousel configuration when bit 2 of its mask is set. Every carousel configuration the first
// commit writes out there is the carousel view stub of the composite view, so that is the default here (a reading).
public final class CarouselDefaults {
    public static final CacheBase DEFAULT = new WithViewStub(R.id.lenses_camera_carousel_view_stub);

    private CarouselDefaults() {
    }
}
