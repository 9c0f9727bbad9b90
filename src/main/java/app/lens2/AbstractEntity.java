package app.lens2;

public abstract class AbstractEntity {
    public AbstractEntity(ConstructorMarker marker) {
    }

    public AbstractEntity() {
    }
}
