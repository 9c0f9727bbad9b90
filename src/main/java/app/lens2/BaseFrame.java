package app.lens2;

public abstract class BaseFrame {

    public BaseFrame(DefaultConstructorMarker marker) {}

    public BaseFrame() {}
}
