/*
 * Builds one PickResult at construction and returns it from pick whatever the arguments are, so
 * every call shares a single result object; toString shows that result through Guava's helper.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import com.google.common.base.Preconditions;

import io.grpc.Status;


// Picker that always returns a drop result carrying an error status built from the given cause.
public final class PanicPicker extends GrpcMethodHolder
{
    /**
     * Final and built once, so concurrent pick calls only read it.
     */
    public final PickResult panicResult;

    public PanicPicker(Throwable throwable) {
        super(4);
        Status status;
        status = Status.INTERNAL.withDescription("Panic! This is a bug!").withCause(throwable);
        PickResult empty = PickResult.e;
        boolean drop = true;
        // Status.INTERNAL is never OK, so this check passes; it requires a drop result to carry a
        // failing status.
        Preconditions.checkArgument(status.isOk() ^ true, "drop status shouldn't be OK");
        this.panicResult = new PickResult(null, null, status, drop);
    }

    @Override
    public String toString() {
        final String simpleName = PanicPicker.class.getSimpleName();
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(simpleName);
        toStringHelper.add("panicPickResult", panicResult);

        return toStringHelper.toString();
    }

    @Override
    public PickResult pick(final io.grpc.LoadBalancer.PickSubchannelArgs pickSubchannelArgs) {
        return this.panicResult;
    }
}
