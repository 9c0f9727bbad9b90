package app.lens2;

public final class ShownState extends VisibilityState {
    public static final ShownState INSTANCE;

    static {
        INSTANCE = new ShownState();
    }

    public ShownState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Shown";
    }
}
