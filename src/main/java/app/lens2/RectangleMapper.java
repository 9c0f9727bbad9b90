package app.lens2;

public final class RectangleMapper extends BaseMapper {
    public static final RectangleMapper INSTANCE = new RectangleMapper();

    @Override
    public Object apply(Object obj) {
        // Only checks the argument and returns this mapper itself rather than a mapped value.
        // Non-ViewInsets arguments throw ClassCastException.
        Preconditions.j((ViewInsets) obj, "rectangle");
        return this;
    }

    public RectangleMapper() {
        super(null);
    }
}
