/*
 * Base for listeners that keep a ClientCallListener delegate for subclasses to forward calls to.
 */
package app.lens2;

public abstract class ForwardingCall<RespT> extends DelegatingListener2 {
    public final ClientCallListener<RespT> delegate;

    public ForwardingCall(ClientCallListener<RespT> clientCallListener) {
        this.delegate = clientCallListener;
    }
}
