package app.lens2;

public final class ConsumerAdapter implements MediaSourceListener {
    public final MultiSourceBase owner;

    public ConsumerAdapter(MultiSourceBase multiSourceBase, Object obj) {
        this.owner = multiSourceBase;
    }

    @Override
    public final void onSourceInfoRefreshed(RequestChannel d, Timeline r) {
        this.owner.onChildSourceInfoRefreshed(null, d, r);
    }
}
