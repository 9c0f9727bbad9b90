// Missing from the first commit; written for UriDataSource's content-Uri constructor, which hands it
// to MediaUtils.lazy and keeps nothing of the holder. Read as the lazily built uri string that the
// content kind's resolvePath and exists compute each time (contentUri.toString()).
package app.lens2;

import android.net.Uri;

public final class ContentSourceInitializer extends RenderableLambda implements ValueSupplier4 {
    public final UriDataSource source;

    public ContentSourceInitializer(UriDataSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object getValue2() {
        return ((Uri) this.source.uri).toString();
    }
}
