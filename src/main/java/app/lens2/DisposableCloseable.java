package app.lens2;

import java.io.Closeable;

/** A Closeable over a Disposable: closing it disposes the disposable (kind 2, the one the tree makes). */
public final class DisposableCloseable implements Closeable {
    public final Disposable disposable;
    public final int kind;

    public DisposableCloseable(Disposable disposable, int kind) {
        this.disposable = disposable;
        this.kind = kind;
    }

    @Override
    public void close() {
        this.disposable.dispose();
    }
}
