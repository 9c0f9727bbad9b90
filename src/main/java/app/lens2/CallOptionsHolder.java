/*
 * Pairs a set of node attributes with gRPC call options, both fields reassignable, and records in
 * the final mode field which constructor built it: 0 for the no-argument form, 1 for the explicit
 * one. toString picks its format from mode, so mode stays as built even if the fields are
 * reassigned later.
 */
package app.lens2;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import io.grpc.CallOptions;

// holds transport attributes and call options
public final class CallOptionsHolder {
    public final int mode;
    public NodeAttributes transportAttrs;
    public CallOptions callOptions;

    /**
     * Mode 0 with the EMPTY attributes and CallOptions.DEFAULT; toString then falls back to
     * Object's class-name-and-hash form.
     */
    public CallOptionsHolder() {
        this.mode = 0;
        this.transportAttrs = NodeAttributes.EMPTY;
        this.callOptions = CallOptions.DEFAULT;
    }

    public CallOptionsHolder(NodeAttributes nodeAttributes, CallOptions componentSettings) {
        this.mode = 1;
        this.transportAttrs = nodeAttributes;
        this.callOptions = componentSettings;
    }

    @Override
    public final String toString() {
        // only instances built with explicit values describe their contents
        switch (this.mode) {
            case 1: {
                ToStringHelper helper = MoreObjects.toStringHelper(CallOptionsHolder.class.getSimpleName());
                helper.add("transportAttrs", this.transportAttrs);
                helper.add("callOptions", this.callOptions);
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
