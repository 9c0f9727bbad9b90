// Missing from the first commit; needed by DispatchHolder kind 18 (the lens downloader's download), which
// holds it lazily (MediaUtils.lazy) and executes the call it gives.
package app.lens2;

import okhttp3.ResponseBody;

/** Gives the call that downloads a lens's content from its address. */
public final class CallSupplier implements ValueSupplier4<CloneableCall<ResponseBody>> {
    public final RemoteServiceFactory remoteServiceFactory;
    public final DownloadUri uri;

    public CallSupplier(RemoteServiceFactory remoteServiceFactory, DownloadUri uri) {
        this.remoteServiceFactory = remoteServiceFactory;
        this.uri = uri;
    }

    @Override
    public CloneableCall<ResponseBody> getValue2() {
        return remoteServiceFactory.download(uri);
    }
}
