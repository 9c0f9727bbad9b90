/*
 * Abstract MediaItem whose Uri is computed lazily on the first getUri call by a MediaUriSource in
 * variant 0, then reused. Both constructors pass null to MediaItem and also create lazy values for
 * MediaUriSource variants 2 and 1.
 */
package app.lens2;

import android.net.Uri;

public abstract class UriSource2 extends MediaItem {
    public final ValueHolder4 uri = com.belrorix.camerakit.internal.MediaUtils.lazy(new MediaUriSource(this, 0));

    public UriSource2(AbstractOptions3 dataSpec) {
        super(null);
        com.belrorix.camerakit.internal.MediaUtils.lazy(new MediaUriSource(this, 2));
        com.belrorix.camerakit.internal.MediaUtils.lazy(new MediaUriSource(this, 1));
    }

    public UriSource2() {
        super(null);
        com.belrorix.camerakit.internal.MediaUtils.lazy(new MediaUriSource(this, 2));
        com.belrorix.camerakit.internal.MediaUtils.lazy(new MediaUriSource(this, 1));
    }

    public Uri getUri() {
        return (Uri) this.uri.getValue();
    }
}
