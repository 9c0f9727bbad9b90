package app.lens2;

/**
 * Listener callbacks; onEvent may throw IoFailureException to its caller.
 */
public interface Listener5 {
    void onStart();
    void onEvent(events.EventData data, int index) throws java.io.IOException;
    void onRequest(RequestTarget target, Token2 token, requests.RequestOptions options);
}
