package app.lens2;

import helpers.ListUtils;

public final class PreviewLensState extends AbstractListAdapter {
    public static final PreviewLensState INSTANCE = new PreviewLensState();

    public PreviewLensState() {
        super(ListUtils.listOf(new String[]{"PREVIEW", "PREVIEW_NO_FACE"}), null);
    }
}
