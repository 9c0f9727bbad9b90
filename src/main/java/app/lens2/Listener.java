package app.lens2;

public interface Listener {

  void onStateChanged(int stateIndex);

  void onTrackEvent(String value, long start2, long end2);

  void onStart(com.google.android.exoplayer2.decoder.DecoderCounters result);

  void onStop(com.google.android.exoplayer2.decoder.DecoderCounters result);

  void onFailure(Format error);

  void onProgress(int state, long start, long end);
}
