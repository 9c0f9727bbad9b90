/*
 * LensClock subtype that also receives RendererException events through onEvent.
 */
package app.lens2;

public interface EventListener extends LensClock {

  void onEvent(final com.belrorix.camerakit.internal.RendererException event);
}
