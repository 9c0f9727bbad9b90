/*
 * Shared list adapter over exactly two names, PREVIEW and PREVIEW_BUNDLED, with a null second
 * argument.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

public final class PreviewLensSource extends AbstractListAdapter {
    public static final PreviewLensSource INSTANCE = new PreviewLensSource();

    public PreviewLensSource() {
        super(CollectionsKt.listOf(new String[]{"PREVIEW", "PREVIEW_BUNDLED"}), null);
    }
}
