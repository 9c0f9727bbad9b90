package app.lens2;

/**
 * The AR bar item (BaseHolder3) for no entry in use: the deactivated one that DeactivateState maps
 * to. ResultStateMapper gives it ClosedState2, the closed bar without badges.
 */
public final class OpenState extends BaseHolder3 {
    public static final OpenState INSTANCE = new OpenState();

    public OpenState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Deactivated";
    }
}
