package a3;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * The builder app.lens2.Request is made from (OkHttp 3's Request.Builder): url, method, headers,
 * body and tag. A new builder is a GET with no headers.
 */
public final class i_2 {
    public HttpUrl u;
    public String v;
    public Headers.Builder w;
    public RequestBody x;
    public Object y;

    public i_2() {
        this.v = "GET";
        this.w = new Headers.Builder();
    }
}
