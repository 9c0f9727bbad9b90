package app.lens2;

public final class NoOpListener2 implements Listener
{
    public static final NoOpListener2 INSTANCE;
    
    static {
        INSTANCE = new NoOpListener2();
    }

    @Override
    public void onStateChanged(int stateIndex) {
    }

    @Override
    public void onTrackEvent(String value, long start2, long end2) {
    }

    @Override
    public void onStart(com.google.android.exoplayer2.decoder.DecoderCounters result) {
    }

    @Override
    public void onStop(com.google.android.exoplayer2.decoder.DecoderCounters result) {
    }

    @Override
    public void onFailure(Format error) {
    }

    @Override
    public void onProgress(int state, long start, long end) {
    }
}
