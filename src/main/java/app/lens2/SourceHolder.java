/*
 * Holds two shared single-value streams, one emitting SessionUpSignal.INSTANCE and the other
 * SessionDownSignal.INSTANCE, both created once when the class loads.
 */
package app.lens2;

public abstract class SourceHolder {

  public static final Observable<SessionUpSignal> sessionUp;
  public static final Observable<SessionDownSignal> sessionDown;

  static {
    SessionUpSignal up = SessionUpSignal.INSTANCE;
    sessionUp = new ScalarSingle<>(up);
    SessionDownSignal down = SessionDownSignal.INSTANCE;
    sessionDown = new ScalarSingle<>(down);
  }
}
