/*
 * Media item whose URI lives in a lazy holder built from a MultiTask bound to this instance;
 * getUri reads the holder's value.
 */
package app.lens2;

import android.net.Uri;

public abstract class AbstractUriSource extends MediaItem {
    public final ValueHolder4<Uri> uriLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask(this));

    @Override // app.lens2.MediaItem
    public Uri getUri() {
        return (Uri) this.uriLazy.getValue();
    }

    /**
     * options is ignored; both constructors pass null to the superclass.
     */
    public AbstractUriSource(AbstractOptions3 options) {
        super(null);
    }

    public AbstractUriSource() {
        super(null);
    }
}
