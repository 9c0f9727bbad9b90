// Missing from the first commit; needed by DispatchHolder kind 18 (the lens downloader's download), which
// asks CallSupplier for the call that fetches a lens's content from this address.
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** The address a lens's content is downloaded from. */
public final class DownloadUri {
    public final String url;

    public DownloadUri(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public String toString() {
        return "DownloadUri(url=" + url + ')';
    }
}
