package app.lens2;

public abstract class BaseMediaItem extends AbstractConfig {

    public BaseMediaItem(ConstructorMarker marker) {
        super(null);
    }

    public BaseMediaItem() {
        super(null);
    }
}
