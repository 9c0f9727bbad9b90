/*
 * Single-method listener that is handed a ListenerEvent.
 */
package app.lens2;

public interface Listener2 {

    void onEvent(ListenerEvent event);
}
