package app.lens2;

import app.lens2.ex;
import app.lens2.n94;
import app.lens2.zk3;

public final class ConvertedResponseBody extends zk3 {

    public final ex contentType;
    public final long contentLength;

    public ConvertedResponseBody(ex contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public long d() {
        return contentLength;
    }

    @Override
    public ex e() {
        return contentType;
    }

    @Override
    public n94 g() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
