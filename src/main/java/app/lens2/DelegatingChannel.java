/*
 * Base class that sends getServiceName and newCall straight to a wrapped CopyableState, without
 * changing the arguments or the result. A subclass overrides only the call it needs to intercept.
 * toString names the concrete subclass and its delegate.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;


/**
 * Base for channels that pass their calls on to another channel.
 */
public abstract class DelegatingChannel extends CopyableState {

    public final CopyableState delegate;

    public DelegatingChannel(CopyableState delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getServiceName() {
        return delegate.getServiceName();
    }

    @Override
    public <RequestT, ResponseT> ServiceConfigUtil newCall(MethodDescriptor<RequestT, ResponseT> method, CallOptions callOptions) {
        return delegate.newCall(method, callOptions);
    }

    @Override
    public String toString() {
        // The simple name of the runtime class is used, so a subclass prints as
        // SubName{delegate=...}.
        MoreObjects.ToStringHelper r = MoreObjects.toStringHelper(getClass().getSimpleName());
        r.add("delegate", delegate);
        return r.toString();
    }
}
