/*
 * Shared list adapter over the three preview key names, built with null as its second argument.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

public final class PreviewKeys extends AbstractListAdapter {

    public static final PreviewKeys INSTANCE = new PreviewKeys();

    public PreviewKeys() {
        super(
                CollectionsKt.listOf(new String[]{"PREVIEW", "PREVIEW_COLOR", "POST_CAPTURE_LENS_COLOR_FILTER_GROUP"}),
                null
        );
    }
}
