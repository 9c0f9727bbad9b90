/*
 * Singleton list adapter over three fixed lens group names, in the order PREVIEW, PREVIEW_FACE,
 * POST_CAPTURE_LENS_DEFAULT_GROUP.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;

public final class LensGroupNames extends AbstractListAdapter {
    public static final LensGroupNames INSTANCE = new LensGroupNames();

    public LensGroupNames() {
        super(CollectionsKt.listOf(new String[]{"PREVIEW", "PREVIEW_FACE", "POST_CAPTURE_LENS_DEFAULT_GROUP"}), null);
    }
}
