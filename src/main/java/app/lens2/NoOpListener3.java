/*
 * Listener that ignores every RendererException; INSTANCE is one shared, stateless instance.
 */
package app.lens2;

public final class NoOpListener3 implements EventListener {

    public static final NoOpListener3 INSTANCE = new NoOpListener3();

    @Override
    public void onEvent(com.belrorix.camerakit.internal.RendererException event) {
        // no-op
    }
}
