package app.lens2;

import common.ReactiveUtilsKt;

public final class PreviewLensSource extends AbstractListAdapter {
    public static final PreviewLensSource INSTANCE = new PreviewLensSource();

    public PreviewLensSource() {
        super(ReactiveUtilsKt.listOf(new String[]{"PREVIEW", "PREVIEW_BUNDLED"}), null);
    }
}
