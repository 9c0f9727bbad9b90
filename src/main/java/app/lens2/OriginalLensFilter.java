/*
 * Predicate over Views, with one shared instance, that returns false only for views whose tag
 * equals "ORIGINAL_LENS_TAG".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class OriginalLensFilter extends RenderableLambda implements ExtensionCallback {
    public static final OriginalLensFilter ORIGINAL_LENS_FILTER = new OriginalLensFilter();

    public OriginalLensFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNull(view, "");
        // areEqual accepts a null tag, so untagged views give true.
        return Boolean.valueOf(!Intrinsics.areEqual(view.getTag(), "ORIGINAL_LENS_TAG"));
    }
}
