/*
 * Shared list adapter over the state names PREVIEW and PREVIEW_NO_FACE, in that order, with null
 * as the adapter's second argument.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

public final class PreviewLensState extends AbstractListAdapter {
    public static final PreviewLensState INSTANCE = new PreviewLensState();

    public PreviewLensState() {
        super(CollectionsKt.listOf(new String[]{"PREVIEW", "PREVIEW_NO_FACE"}), null);
    }
}
