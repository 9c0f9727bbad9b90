package app.lens2;

public final class RectangleMapper2 extends AbstractBuilder {

    public static final RectangleMapper2 INSTANCE = new RectangleMapper2();

    public RectangleMapper2() {
        super(null);
    }

    /**
     * Only null-checks and casts the insets, then returns itself.
     */
    @Override
    public Object apply(Object rectangle) {
        Intrinsics.checkNotNullParameter((ViewInsets)rectangle, "rectangle");
        return this;
    }

}
