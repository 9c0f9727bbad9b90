package app.lens2;

import common.ReactiveUtilsKt;

public final class PreviewKeys extends AbstractListAdapter {

    public static final PreviewKeys INSTANCE = new PreviewKeys();

    public PreviewKeys() {
        super(
                ReactiveUtilsKt.listOf(new String[]{"PREVIEW", "PREVIEW_COLOR", "POST_CAPTURE_LENS_COLOR_FILTER_GROUP"}),
                null
        );
    }
}
