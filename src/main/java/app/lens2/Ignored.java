/*
 * Stateless singleton mapper whose invoke rejects null and otherwise returns itself, so the given
 * insets never change its result.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class Ignored extends BaseMapper {
    public static final Ignored INSTANCE = new Ignored();

    @Override
    public BaseMapper invoke(ViewInsets ignored) {
        Intrinsics.checkNotNullParameter((ViewInsets) ignored, "ignored");
        return this;
    }

    public Ignored() {
        super(null);
    }
}
