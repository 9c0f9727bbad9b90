/*
 * Listener base whose every callback and toString forward to the delegate of ForwardingCall. It
 * casts itself to ForwardingCall, so any subclass that is not one fails with ClassCastException on
 * its first callback.
 */
package app.lens2;

import com.google.common.base.MoreObjects;
import io.grpc.Status;

public abstract class DelegatingListener2 extends ClientCallListener {
    @Override
    public void onClose(Status callStatus, Metadata headers) {
        ((ForwardingCall) this).delegate.onClose(callStatus, headers);
    }

    @Override
    public void onMessage(Object obj) {
        ((ForwardingCall) this).delegate.onMessage(obj);
    }

    @Override
    public void onReady() {
        ((ForwardingCall) this).delegate.onReady();
    }

    @Override
    public void onHeaders(Metadata headers) {
        ((ForwardingCall) this).delegate.onHeaders(headers);
    }

    @Override
    public String toString() {
        // Prints as the simple class name plus the delegate.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass().getSimpleName());
        helper.add("delegate", ((ForwardingCall) this).delegate);
        return helper.toString();
    }
}
