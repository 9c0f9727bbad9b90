/*
 * Singleton builder whose invoke only checks that the insets are non-null and returns the same
 * builder unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleMapper2 extends AbstractBuilder {

    public static final RectangleMapper2 INSTANCE = new RectangleMapper2();

    public RectangleMapper2() {
        super(null);
    }

    @Override
    public AbstractBuilder invoke(ViewInsets rectangle) {
        Intrinsics.checkNotNullParameter((ViewInsets)rectangle, "rectangle");
        return this;
    }

}
