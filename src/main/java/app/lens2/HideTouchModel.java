package app.lens2;

// Missing from the first commit; ServiceFlow starts its touch models with it, ResultMapper2 gives it for a
// view model that is not interactive, ViewEventRouter passes it on as is: the touch model that takes no touches.
public final class HideTouchModel extends AbstractRecord {
    public static final HideTouchModel INSTANCE = new HideTouchModel();

    private HideTouchModel() {
        super(null);
    }

    @Override
    public AbstractRecord invoke(ViewInsets insets) {
        return this;
    }
}
