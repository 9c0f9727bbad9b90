package app.lens2;

/**
 * The lens module event for a lens that is applied and running. EventMapper2 maps it to
 * ActiveLensState.
 */
public final class ActiveLensEvent extends BaseDispatcher {
    public static final ActiveLensEvent INSTANCE = new ActiveLensEvent();

    public ActiveLensEvent() {
        super(null);
    }
}
