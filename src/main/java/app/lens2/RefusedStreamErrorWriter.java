/*
 * Stream listener that closes every incoming HTTP/2 stream at once with REFUSED_STREAM.
 */
package app.lens2;

public final class RefusedStreamErrorWriter extends Listener8 {

    @Override
    public void onStream(Http2Stream errorSink) throws java.io.IOException {
        errorSink.close(okhttp3.internal.http2.ErrorCode.REFUSED_STREAM);
    }
}
