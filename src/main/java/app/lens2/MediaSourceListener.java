package app.lens2;

/** Receives a source together with its timeline. */
public interface MediaSourceListener {

  void onSourceInfoRefreshed(RequestChannel source, Timeline timeline);

}
