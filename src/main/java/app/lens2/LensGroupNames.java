package app.lens2;

import common.ReactiveUtilsKt;

public final class LensGroupNames extends AbstractListAdapter {
    public static final LensGroupNames INSTANCE = new LensGroupNames();

    public LensGroupNames() {
        super(ReactiveUtilsKt.listOf(new String[]{"PREVIEW", "PREVIEW_FACE", "POST_CAPTURE_LENS_DEFAULT_GROUP"}), null);
    }
}
