package app.lens2;

/**
 * The selection state while a lens is active, the counterpart of LensNoneState. EventMapper2
 * gives it for ActiveLensEvent.
 */
public final class ActiveLensState extends LensSelectionState {
    public static final ActiveLensState INSTANCE = new ActiveLensState();

    public ActiveLensState() {
        super(null);
    }
}
