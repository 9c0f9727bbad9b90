package app.lens2;

import io.grpc.CallOptions;

import java.util.Collections;
import java.util.List;

/** Blocking stub of the COF service's calls: the channel and the options of its calls. */
public final class ConfigStub extends ChannelStub<ConfigStub> {
    public ConfigStub(RpcChannel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    /** A stub holds no lenses. */
    @Override
    public List<Lens2> getEntries() {
        return Collections.emptyList();
    }
}
