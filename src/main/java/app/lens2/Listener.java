package app.lens2;

public interface Listener {

  void onStateChanged(int stateIndex);

  void onTrackEvent(String value, long start2, long end2);

  void onStart(d10 result);

  void onStop(d10 result);

  void onFailure(Format error);

  void onProgress(int state, long start, long end);
}
