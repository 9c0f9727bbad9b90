package app.lens2;

/** An event handed to the one-method listeners (Listener2, Listener7). */
public interface ListenerEvent {
}
