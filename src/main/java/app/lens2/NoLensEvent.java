package app.lens2;

/**
 * The lens module event for no lens at all. EventMapper2 maps it to LensNoneState.
 */
public final class NoLensEvent extends BaseDispatcher {
    public static final NoLensEvent INSTANCE = new NoLensEvent();

    public NoLensEvent() {
        super(null);
    }
}
