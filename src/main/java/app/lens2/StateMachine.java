/*
 * Abstract contract for a named unit that handles a ChannelListener and can be started and
 * stopped.
 */
package app.lens2;

public abstract class StateMachine {
    public abstract String getName();
    public abstract void handle(ChannelListener listener);
    public abstract void start();
    public abstract void stop();
}
