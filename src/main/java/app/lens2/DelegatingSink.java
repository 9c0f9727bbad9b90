/*
 * Forwards each RecorderCallback call unchanged to a wrapped delegate, with one exception:
 * setFilter. Before forwarding, setFilter reads the owner's context as a DispatchHolder and calls
 * f(1L) on its second element. It then reads the current time from the first element and wraps the
 * filter in a DelegatingListener tied to this sink.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import java.io.InputStream;

import app.holder.DispatchHolder;

public class DelegatingSink implements RecorderCallback {
    /**
     * All calls end here; the sink keeps no state of its own besides these two references.
     */
    public final RecorderCallback delegate;
    public final DelegatingAuthorityProvider owner;

    public DelegatingSink(final DelegatingAuthorityProvider owner, final RecorderCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void release() {
        this.delegate.release();
    }

    @Override
    public void setSource(final io.grpc.Status source) {
        this.delegate.setSource(source);
    }

    @Override
    public void write(final InputStream stream) {
        this.delegate.write(stream);
    }

    @Override
    public void setMuted(final boolean b) {
        this.delegate.setMuted(b);
    }

    @Override
    public void setEnabled(final boolean b) {
        this.delegate.setEnabled(b);
    }

    @Override
    public void writeMessage(final EncodingWrapper message) {
        this.delegate.writeMessage(message);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void setAudioConfig(final ParamList audioConfig) {
        this.delegate.setAudioConfig(audioConfig);
    }

    @Override
    public void setVideoConfig(final HeaderEncoder videoConfig) {
        this.delegate.setVideoConfig(videoConfig);
    }

    @Override
    public void setRotation(final int rotation) {
        this.delegate.setRotation(rotation);
    }

    @Override
    public void setCallback(final io.grpc.Deadline callback) {
        this.delegate.setCallback(callback);
    }

    @Override
    public void setFilter(final ProcessorCallbacks filter) {
        // The owner's context must be a DispatchHolder whose second and first elements are az1 and
        // TimeProvider; otherwise a cast throws ClassCastException before the delegate sees the
        // filter.
        final DispatchHolder stats = (DispatchHolder) this.owner.context;
        ((az1) stats.second).f(1L);
        ((io.grpc.internal.TimeProvider) stats.first).currentTimeNanos();
        // The delegate receives the wrapping listener, never the caller's filter directly.
        final DelegatingListener filter2 = new DelegatingListener(this, filter);
        this.delegate.setFilter(filter2);
    }

    @Override
    public void writeByte(final int n) {
        this.delegate.writeByte(n);
    }

    @Override
    public void setName(final String name) {
        this.delegate.setName(name);
    }

    @Override
    public void setFrameRate(final int frameRate) {
        this.delegate.setFrameRate(frameRate);
    }

    @Override
    public String toString() {
        // Only the delegate appears in the string; the owner is left out.
        final MoreObjects.ToStringHelper describer = MoreObjects.toStringHelper(DelegatingSink.class.getSimpleName());
        describer.add("delegate", this.delegate);
        return describer.toString();
    }
}
