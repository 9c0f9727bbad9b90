package app.lens2;

/**
 * The lens module event for a lens that is loaded but idle. EventMapper2 maps it to IdleState14.
 */
public final class IdleLensEvent extends BaseDispatcher {
    public static final IdleLensEvent INSTANCE = new IdleLensEvent();

    public IdleLensEvent() {
        super(null);
    }
}
