package app.lens2;

public abstract class BaseComponent {
    public BaseComponent(ConstructorMarker marker) {
    }

    public BaseComponent() {
    }
}
