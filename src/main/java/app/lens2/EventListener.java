package app.lens2;

public interface EventListener {

  void onEvent(final com.belrorix.camerakit.internal.RendererException event);
}
