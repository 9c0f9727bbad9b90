package app.lens2;

public abstract class BaseModule {

    public BaseModule(DefaultConstructorMarker marker) {}

    public BaseModule() {}
}
