package app.lens2;

public abstract class BaseHolder {
    public BaseHolder(ConstructorMarker marker) {
    }

    public BaseHolder() {
    }
}
