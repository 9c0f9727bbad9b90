package app.lens2;

public abstract class AbstractBase9 {
    public AbstractBase9(ConstructorMarker marker) {
    }

    public AbstractBase9() {
    }
}
