package app.lens2;

// Missing from the first commit: SwitchMapper's kind 0 maps a false isSnappable flag to NotSnappable.instance (true gives LensEmptyState.instance).
public final class NotSnappable {
    public static final NotSnappable instance = new NotSnappable();

    private NotSnappable() {
    }
}
