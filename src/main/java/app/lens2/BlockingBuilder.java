package app.lens2;

import com.belrorix.camerakit.internal.ThreadingMode;

public abstract class BlockingBuilder<S extends BlockingBuilder<S>> extends ChannelStub<S> {
    public BlockingBuilder(RpcChannel channel, ComponentSettings componentSettings) {
        super(channel, componentSettings);
    }

    public static <T extends ChannelStub<T>> T subscribeBlocking(ItemCreator<T> bindingCreator, RpcChannel channel) {
        return bindingCreator.create(channel, ComponentSettings.DEFAULT.withDispatcher(ThreadPools.DEFAULT, ThreadingMode.BLOCKING));
    }
}
