package app.lens2;

public abstract class AbstractMediaResource {

    public AbstractMediaResource(ConstructorMarker marker) {
    }

    public AbstractMediaResource() {
    }
}
