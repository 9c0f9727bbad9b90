package app.lens2;

/**
 * Listener callbacks; onEvent may throw IoFailureException to its caller.
 */
public interface Listener5 {
    void onStart();
    void onEvent(events.EventData data, int index) throws com.belrorix.camerakit.internal.IoFailureException;
    void onRequest(RequestTarget target, Token2 token, requests.RequestOptions options);
}
