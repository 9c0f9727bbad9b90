/*
 * Immutable HTTP request copied from a builder whose u, v, w, x and y fields supply url, method,
 * headers, body and tag.
 */
package app.lens2;

public final class Request {

    public final okhttp3.HttpUrl url;

    public final String method;

    public final okhttp3.Headers headers;

    public final okhttp3.RequestBody body;

    public final Object tag;

    public volatile okhttp3.CacheControl cachedBody;

    public Request(a3.i_2 builder) {
        this.url = builder.u;
        this.method = (String)builder.v;
        okhttp3.Headers.Builder headersSource = builder.w;
        // Headers are built once here, so later changes to the builder do not reach this request.
        this.headers = headersSource.build();
        this.body = builder.x;
        Object tagValue = builder.y;
        // Without a builder tag, the request uses itself as its tag.
        this.tag = tagValue != null ? tagValue : this;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.support.DnMessages.a("Request{method=").append(this.method).append(", url=").append(this.url).append(", tag=");
        Object tag = this.tag;
        // A self tag is printed as null, which keeps toString from recursing into itself.
        return app.support.DnMessages.appendAndBuild(builder, tag != this ? tag : null, '}');
    }
}
