package app.lens2;

import com.belrorix.camerakit.internal.ThreadingMode;

import io.grpc.CallOptions;

/** The call option that tells a call which kind of stub made it (gRPC's stub type option). */
public final class ThreadPools {
    public static final CallOptions.Key<ThreadingMode> DEFAULT = CallOptions.Key.create("internal-stub-type");

    private ThreadPools() {
    }
}
