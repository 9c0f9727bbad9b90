package app.lens2;

public abstract class LensBaseParams {
    public LensBaseParams(ConstructorMarker marker) {}

    public LensBaseParams() {}
}
