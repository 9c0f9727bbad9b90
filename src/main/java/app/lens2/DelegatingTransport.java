package app.lens2;

import com.google.common.base.Preconditions;

import io.grpc.Status;

import com.belrorix.camerakit.internal.f9_2;

// Mode 0 fails every new stream with the given status; mode 1 passes calls on to the wrapped transport.
public class DelegatingTransport implements TaskRunner {
    /**
     * In mode 0, delegate holds a Status and options an f9_2. In mode 1, delegate is a
     * TaskRunner and options a CallExtension.
     */
    public final int mode;
    public final Object delegate;
    public final Object options;

    @Override
    public TransportSource getSource() {
        switch (this.mode) {
            case 0:
                // A transport that only fails has no source to report.
                throw new UnsupportedOperationException("Not a real transport");
            default:
                return ((TaskRunner) this.delegate).getSource();
        }
    }

    @Override
    public RecorderCallback newStream(CallMethod method, CallHeaders headers, CallSettings callOptions) {
        switch (this.mode) {
            case 0:
                return new ErrorStatusTask(((Status) this.delegate), (f9_2) this.options);
            default:
                // The stored extension is added to each call's settings before the call is passed
                // on.
                return ((TaskRunner) this.delegate).newStream(method, headers, callOptions.withExtension(((CallExtension) this.options)));
        }
    }

    public DelegatingTransport(Status status, f9_2 clientStreamTracers) {
        this.mode = 0;
        // Mode 0 exists only to fail streams, so an OK status is rejected.
        Preconditions.checkArgument(!status.isOk(), "error must not be OK");
        this.delegate = status;
        this.options = clientStreamTracers;
    }

    public DelegatingTransport(TaskRunner delegateTransport, CallExtension callOptions) {
        this.mode = 1;
        this.delegate = delegateTransport;
        this.options = callOptions;
    }
}
