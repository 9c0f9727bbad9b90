package app.lens2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The process-wide codec account: the leases that are held now. */
public final class DefaultCodecTracker implements CodecTracker {
    public static final DefaultCodecTracker INSTANCE = new DefaultCodecTracker();

    public final Set<CodecLease> active = Collections.synchronizedSet(new LinkedHashSet<>());

    @Override
    public CodecLease acquire(CodecSession session) {
        CodecLease lease = new CodecLease(session);
        lease.setState(com.belrorix.camerakit.internal.LeaseState.ACQUIRED);
        this.active.add(lease);
        return lease;
    }

    @Override
    public void register(CodecLease lease) {
        // An encoder that never started holds no lease.
        if (lease != null && this.active.remove(lease)) {
            lease.setState(com.belrorix.camerakit.internal.LeaseState.RELEASED);
        }
    }
}
