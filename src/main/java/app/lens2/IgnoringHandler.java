/*
 * Provides a shared BaseMapping whose invoke requires a non-null ViewInsets and returns itself
 * unchanged, so applying it never alters state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoringHandler extends BaseMapping {

    public static final IgnoringHandler INSTANCE = new IgnoringHandler();

    public IgnoringHandler() {
        super(null);
    }

    @Override
    public BaseMapping invoke(ViewInsets o) {
        Intrinsics.checkNotNullParameter((ViewInsets) o, "ignored");
        return this;
    }
    
}
