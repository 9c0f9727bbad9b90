package app.lens2;

/** A player event listener; each event is ignored unless an implementation overrides it. */
public interface Listener {

  default void onStateChanged(int stateIndex) {
  }

  default void onTrackEvent(String value, long start2, long end2) {
  }

  default void onStart(com.google.android.exoplayer2.decoder.DecoderCounters result) {
  }

  default void onStop(com.google.android.exoplayer2.decoder.DecoderCounters result) {
  }

  default void onFailure(Format error) {
  }

  default void onProgress(int state, long start, long end) {
  }
}
