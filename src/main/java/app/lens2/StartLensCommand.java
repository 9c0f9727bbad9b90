package app.lens2;

import io.grpc.CallOptions;

/**
 * The COF client's stub: a blocking stub over the channel that the session's component provider
 * holds, asked for again on each call.
 */
public final class StartLensCommand implements ValueSupplier4<ConfigStub> {
    public final Supplier<RpcChannel> channelProvider;

    public StartLensCommand(Supplier<RpcChannel> channelProvider) {
        this.channelProvider = channelProvider;
    }

    @Override
    public ConfigStub getValue2() {
        return new ConfigStub(channelProvider.get(), CallOptions.DEFAULT);
    }
}
