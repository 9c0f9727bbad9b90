package app.lens2;

public abstract class AbstractCameraModule extends ViewStateBase {
    public AbstractCameraModule(ConstructorMarker marker) {
        super(null);
    }

    public AbstractCameraModule() {
        super(null);
    }
}
