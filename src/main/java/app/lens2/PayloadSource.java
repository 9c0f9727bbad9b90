package app.lens2;

/**
 * The content HttpClientConfig's default Payload carries (its one user; read as OkHttp's
 * EventListener.NONE, which the client builder's event-listener factory wraps). No members known.
 */
public final class PayloadSource implements PayloadContent {
    public static final PayloadSource instance = new PayloadSource();
}
