package app.lens2;

public abstract class BaseHolder2 {

    public BaseHolder2(ConstructorMarker marker) {
    }

    public BaseHolder2() {
    }
}
