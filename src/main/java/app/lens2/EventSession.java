/*
 * Stub bound to an RpcChannel and call options; getEntries always returns an empty list.
 */
package app.lens2;

import java.util.Collections;
import java.util.List;

public final class EventSession extends ChannelStub<EventSession> {
    public EventSession(RpcChannel channel, io.grpc.CallOptions settings) {
        super(channel, settings);
    }

    /** A stub holds no lenses. */
    @Override
    public List<Lens2> getEntries() {
        return Collections.emptyList();
    }
}
