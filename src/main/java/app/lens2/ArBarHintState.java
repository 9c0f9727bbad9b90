package app.lens2;

/**
 * The AR bar hint's models: shown above the parent's insets (ShownState4) or hidden (IgnoringNoOp).
 * withInsets gives the model for new parent insets.
 */
public abstract class ArBarHintState {
    public ArBarHintState(AbstractOptions3 options) {
    }

    public abstract Object withInsets(Object insets);
}
