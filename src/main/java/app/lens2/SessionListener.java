/*
 * Reports an outcome: a MediaPeriod through onResult or an error through onError.
 */
package app.lens2;

public interface SessionListener {
  void onResult(MediaPeriod result) ;

  void onError(EventMarker4 error);

}
