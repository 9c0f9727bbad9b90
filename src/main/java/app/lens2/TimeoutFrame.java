package app.lens2;

// Missing from the first commit: DispatchFunction2 emits it for a timer's tick (kind 9) and tells it from ShownState7 in a BaseFrame (kind 3).
public final class TimeoutFrame extends BaseFrame {
    public static final TimeoutFrame INSTANCE = new TimeoutFrame();

    private TimeoutFrame() {
    }
}
