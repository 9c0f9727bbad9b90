package app.lens2;

public final class Request {

    public final z5_2 url;

    public final String method;

    public final com.belrorix.camerakit.internal.x8_2 headers;

    public final ip2 body;

    public final Object tag;

    public volatile lg4 cachedBody;

    public Request(a3.i_2 builder) {
        this.url = (z5_2)builder.u;
        this.method = (String)builder.v;
        s5_2 headersSource = (s5_2)builder.w;
        this.headers = new com.belrorix.camerakit.internal.x8_2(headersSource);
        this.body = (ip2)builder.x;
        Object tagValue = builder.y;
        this.tag = tagValue != null ? tagValue : this;
    }

    @Override
    public String toString() {
        StringBuilder builder = b.d_2.a("Request{method=").append(this.method).append(", url=").append(this.url).append(", tag=");
        Object tag = this.tag;
        return n0.c_2.a(builder, tag != this ? tag : null, '}');
    }
}
