/*
 * Singleton whose invoke null-checks its ViewInsets argument and returns itself, so the result
 * never depends on the input.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoringMapper extends BasePlaceholder {

    public static final IgnoringMapper INSTANCE = new IgnoringMapper();

    public IgnoringMapper() {
        super(null);
    }

    @Override
    public AbstractSpec invoke(ViewInsets input) {
        Intrinsics.checkNotNullParameter(input, "ignored");

        return this;
    }
}
