package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

// Missing from the first commit; IdleLensState, ProcessingState and ResultMapper8 need it: the
// base of the lens image states (a lens, its selected image and the images shown).
public abstract class ScreenState extends AbstractLifecycleBase {
    public ScreenState(DefaultConstructorMarker marker) {
    }

    public abstract List<ImageKey> getImages();

    public abstract LensId getLensId();

    public abstract CacheBase2 getSelected();
}
