/*
 * Callback interface with a single method that receives a PlaybackListener to handle.
 */
package app.lens2;

public interface ActionListener2 {
    void handle(PlaybackListener listener);
}
