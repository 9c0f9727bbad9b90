/*
 * Runs one encoder action or builds one log message against a single BaseVideoEncoder, chosen by
 * kind, each time getValue2 is called. Kinds 0, 1 and 8 return a log string, kind 2 returns a
 * MediaTransactionLogger, and every other kind acts on the encoder and returns UnitValue.INSTANCE.
 */
package app.lens2;

import android.os.Handler;

public final class EncoderCallbacks extends RenderableLambda implements ValueSupplier4 {

    public final BaseVideoEncoder encoder;
    public final int kind;

    public EncoderCallbacks(BaseVideoEncoder encoder, int kind) {
        super(0);
        this.kind = kind;
        this.encoder = encoder;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 1:
                return "[" + encoder.getTitle() + "] onEndOfStream";
            case 0:
                return "[" + encoder.getTitle() + "] onSignalInputSourceChanged!";
            case 8:
                return "[" + encoder.getTitle() + "] request key frame!";
            case 3:
                ((DefaultCodecTracker) encoder.getCodecLeasingEngine()).register(encoder.codecLease);
                break;

            case 4:
                encoder.createEncoderConfig().stop();
                break;
            case 5:
                encoder.createEncoderConfig().reset();
                break;

            case 6:
                var it = (Relay)encoder.outputEventsDelegate.getValue();
                it.onComplete();
                break;
            case 7:
                encoder.release();
                break;
            case 2:
                return new MediaTransactionLogger("AsyncEncoder", encoder.mediaTransaction);
            // Any unlisted kind starts encoding. It first zeroes the counters and sets
            // firstOutputTimeUs to -1 so figures from an earlier run do not carry over. It then
            // installs a fresh callback before calling start().
            default: {
                encoder.outputCallbackCount = 0;
                encoder.inputBufferCount = 0;
                encoder.outputFrameCount = 0;
                encoder.firstOutputTimeUs = -1L;
                CodecEncoder codec = encoder.createEncoderConfig();
                BaseVideoEncoder.EncoderCallback callback = encoder.new EncoderCallback();
                Handler handler = encoder.handler;
                MediaCodecCallbackAdapter adapter = new MediaCodecCallbackAdapter(callback);
                // The adapter is registered with encoder.handler, so codec events reach the
                // EncoderCallback through that handler.
                codec.codec.setCallback(adapter, handler);
                codec.state = 2;
                encoder.createEncoderConfig().start();
                break;
            }
        }

        return UnitValue.INSTANCE;
    }


}
