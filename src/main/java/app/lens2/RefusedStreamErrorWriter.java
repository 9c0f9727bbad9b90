package app.lens2;

public final class RefusedStreamErrorWriter extends Listener8 {

    @Override
    public void onStream(Http2Stream errorSink) throws java.io.IOException {
        errorSink.close(com.belrorix.camerakit.internal.v3_2.REFUSED_STREAM);
    }
}
