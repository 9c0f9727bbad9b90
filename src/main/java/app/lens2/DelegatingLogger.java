/*
 * Call wrapper that forwards start, request, sendMessage, halfClose and cancel unchanged to the
 * delegate field of AbstractCall, and shows that delegate in toString.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

public abstract class DelegatingLogger extends ServiceConfigUtil {
    public DelegatingLogger() {
        super(4);
    }

    /**
     * Each forward casts this to AbstractCall, so a subclass that is not an AbstractCall fails
     * here with ClassCastException.
     */
    @Override 
    public void halfClose() {
        ((AbstractCall) this).delegate.halfClose();
    }

    @Override 
    public void request(int i) {
        ((AbstractCall) this).delegate.request(i);
    }

    @Override 
    public void sendMessage(Object obj) {
        ((AbstractCall) this).delegate.sendMessage(obj);
    }

    @Override 
    public void cancel(String str, Throwable th) {
        ((AbstractCall) this).delegate.cancel(str, th);
    }

    @Override 
    public void start(ClientCallListener listener, Metadata metadata) {
        ((AbstractCall) this).delegate.start(listener, metadata);
    }

    public String toString() {
        // Guava's helper renders the simple class name followed by braces, e.g.
        // SomeCall{delegate=...}.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(getClass().getSimpleName());
        helper.add("delegate", ((AbstractCall) this).delegate);
        return helper.toString();
    }
}
