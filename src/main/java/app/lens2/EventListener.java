package app.lens2;

public interface EventListener {

  void onEvent(final com.belrorix.camerakit.internal.xt3 event);
}
