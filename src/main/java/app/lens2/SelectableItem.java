package app.lens2;

public abstract class SelectableItem extends GrpcMethodHolder {
    public abstract boolean matches(SelectableItem multiModeItem);

    public SelectableItem(MultiModeWrapper multiModeWrapper) {
        super(4);
    }
}
