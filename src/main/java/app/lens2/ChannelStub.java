package app.lens2;

import dispatch.SharedUtils;

import java.util.List;

public abstract class ChannelStub<S extends ChannelStub<S>> {
    public final Object detail;
    public final Object origin;

    public ChannelStub(Throwable th, String str) {
        this.origin = th;
        this.detail = str;
    }

    public ChannelStub(List list) {
        this.origin = list;
        this.detail = getClass().getSimpleName();
    }

    public abstract List<Lens2> getEntries();

    public ChannelStub(RpcChannel rpcChannel, ComponentSettings componentSettings) {
        SharedUtils.requireNonNull(rpcChannel, "channel");
        this.origin = rpcChannel;
        SharedUtils.requireNonNull(componentSettings, "callOptions");
        this.detail = componentSettings;
    }
}
