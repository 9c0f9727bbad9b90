package app.lens2;

public final class ScopedRequest2 extends BlockingBuilder<ScopedRequest2> {
    public ScopedRequest2(RpcChannel channel, ComponentSettings settings) {
        super(channel, settings);
    }

}
