/*
 * Single-method callback receiving each ListenerEvent through onEvent.
 */
package app.lens2;

public interface Listener7 {
    void onEvent(ListenerEvent event);
}
