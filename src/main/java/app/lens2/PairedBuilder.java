package app.lens2;

/**
 * Adds nothing and passes channel and options straight to BlockingBuilder.
 */
public final class PairedBuilder extends BlockingBuilder<PairedBuilder> {
    public PairedBuilder(RpcChannel channel, ComponentSettings options) {
        super(channel, options);
    }
}
