package app.lens2;

// Missing from the first commit: DispatchFunction2's kind 3 tells it from TimeoutFrame in a BaseFrame (shown hint); LensTransforms' index 20 maps it to LensesMarker.instance.
public final class ShownState7 extends BaseFrame {
    public static final ShownState7 INSTANCE = new ShownState7();

    private ShownState7() {
    }
}
