/*
 * Forwards a child source's refreshed timeline to its owner, tagged with the id the adapter was
 * built with, so the owner can tell which child changed.
 */
package app.lens2;

public final class ConsumerAdapter implements MediaSourceListener {
    public final MultiSourceBase owner;
    public final Object id;

    public ConsumerAdapter(MultiSourceBase multiSourceBase, Object obj) {
        this.owner = multiSourceBase;
        this.id = obj;
    }

    @Override
    public final void onSourceInfoRefreshed(RequestChannel d, Timeline r) {
        this.owner.onChildSourceInfoRefreshed(this.id, d, r);
    }
}
