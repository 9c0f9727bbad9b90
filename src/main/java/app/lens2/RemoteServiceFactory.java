// Missing from the first commit; needed by DispatchHolder kind 18 (the lens downloader's download), which
// hands it to CallSupplier to make the call that fetches a lens's content. The lens downloader
// (ComponentRegistry) holds it as the Marker32 that LensComponent3 gives it.
package app.lens2;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Makes the HTTP GET calls that download lens content, on the given OkHttp client. */
public final class RemoteServiceFactory implements Marker32 {
    public final OkHttpClient client;

    public RemoteServiceFactory(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public CloneableCall<ResponseBody> download(DownloadUri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new DownloadCall(client.newCall(new Request.Builder().url(uri.url).get().build()));
    }

    /** One GET: a 2xx answer gives the body, another one the error body, as a retrofit response. */
    public static final class DownloadCall implements CloneableCall<ResponseBody> {
        public final okhttp3.Call call;

        public DownloadCall(okhttp3.Call call) {
            this.call = call;
        }

        @Override
        public retrofit2.Response<ResponseBody> execute() {
            Response raw;
            try {
                raw = call.execute();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            ResponseBody body = raw.body();
            return raw.isSuccessful() ? retrofit2.Response.success(body, raw) : retrofit2.Response.error(body, raw);
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public CloneableCall<ResponseBody> copy() {
            return new DownloadCall(call.clone());
        }

        @Override
        public Object clone() {
            return copy();
        }
    }
}
