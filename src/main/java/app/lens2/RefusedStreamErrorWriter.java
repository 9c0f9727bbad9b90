package app.lens2;

public final class RefusedStreamErrorWriter extends Listener8 {

    @Override
    public void onResult(ErrorSink errorSink) {
        errorSink.fail(com.belrorix.camerakit.internal.v3_2.REFUSED_STREAM);
    }
}
