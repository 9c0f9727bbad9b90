/*
 * Singleton transform that throws on a null ViewInsets and otherwise ignores the value and returns
 * itself.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class IgnoringSink extends BaseTransform {
    public static final IgnoringSink INSTANCE = new IgnoringSink();

    @Override
    public BaseTransform invoke(ViewInsets obj) {
        Intrinsics.checkNotNullParameter((ViewInsets) obj, "ignored");
        return this;
    }

    public IgnoringSink() {
        super(null);
    }
}
