package app.lens2;

/**
 * The create entry of the AR bar items (BaseHolder3). ResultStateMapper gives it the
 * CreateBadgeState model.
 */
public final class CreateOperatorMarker extends BaseHolder3 {
    public static final CreateOperatorMarker INSTANCE = new CreateOperatorMarker();

    public CreateOperatorMarker() {
        super(null);
    }

    @Override
    public String toString() {
        return "Create";
    }
}
