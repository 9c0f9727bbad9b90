// Missing from the first commit; written for RefCountedResource2 (which extends it and overrides
// acquire/release), ResourceResolver2 (onAbort on a re-used resolver) and ContentResourceHolder
// (its onRelease/onAbort hooks schedule and cancel the content dispose).
package app.lens2;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * An AssetStore that hands every lookup to the store it wraps. Acquiring it again calls onAbort
 * (cancel what a release started); releasing it, or disposing it, calls onRelease. Both hooks do
 * nothing here. It counts as disposed once the wrapped store is.
 */
public abstract class ForwardingAssetResolver implements AssetStore {
    public final AssetStore source;

    public ForwardingAssetResolver(AssetStore source) {
        this.source = source;
    }

    public void acquire() {
        onAbort();
    }

    public void release() {
        onRelease();
    }

    public void onRelease() {
    }

    public void onAbort() {
    }

    @Override
    public void dispose() {
        release();
    }

    @Override
    public boolean isDisposed() {
        return this.source.isDisposed();
    }

    @Override
    public int count() {
        return this.source.count();
    }

    @Override
    public boolean exists(String name) {
        return this.source.exists(name);
    }

    @Override
    public int findIndex(String name) {
        return this.source.findIndex(name);
    }

    @Override
    public List<String> listFiles(String path) {
        return this.source.listFiles(path);
    }

    @Override
    public AssetFileDescriptor openFileDescriptor(String fileName) throws IOException {
        return this.source.openFileDescriptor(fileName);
    }

    @Override
    public InputStream openStream(String name) throws IOException {
        return this.source.openStream(name);
    }

    @Override
    public String resolvePath(String name) {
        return this.source.resolvePath(name);
    }
}
