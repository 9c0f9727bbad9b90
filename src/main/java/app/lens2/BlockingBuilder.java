/*
 * Base for stubs over an RpcChannel, plus a helper that builds a stub whose call options carry
 * ThreadingMode.BLOCKING under the ThreadPools.DEFAULT key.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ThreadingMode;

import io.grpc.CallOptions;

public abstract class BlockingBuilder<S extends BlockingBuilder<S>> extends ChannelStub<S> {
    public BlockingBuilder(RpcChannel channel, CallOptions componentSettings) {
        super(channel, componentSettings);
    }

    public static <T extends ChannelStub<T>> T subscribeBlocking(ItemCreator<T> bindingCreator, RpcChannel channel) {
        return bindingCreator.create(channel, CallOptions.DEFAULT.withOption(ThreadPools.DEFAULT, ThreadingMode.BLOCKING));
    }
}
