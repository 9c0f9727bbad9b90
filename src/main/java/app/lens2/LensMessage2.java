package app.lens2;

import java.util.Collections;
import java.util.List;

// Missing from the first commit; LensFunction (kind 25) builds it and ResultMapper8 reads it: the lens
// image state that shows a message (a string resource id) in place of images.
public final class LensMessage2 extends ScreenState {
    public final LensId lensId;
    public final int stringId;

    public LensMessage2(LensId lensId, int stringId) {
        super(null);
        this.lensId = lensId;
        this.stringId = stringId;
    }

    @Override
    public List<ImageKey> getImages() {
        // A message state shows no images.
        return Collections.emptyList();
    }

    @Override
    public LensId getLensId() {
        return this.lensId;
    }

    @Override
    public CacheBase2 getSelected() {
        // No image is shown, so none is selected.
        return null;
    }
}
