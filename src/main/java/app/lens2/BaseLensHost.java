package app.lens2;

public abstract class BaseLensHost {
    public BaseLensHost(ConstructorMarker marker) {
    }

    public BaseLensHost() {
    }
}
