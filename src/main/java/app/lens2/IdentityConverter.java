package app.lens2;

public final class IdentityConverter implements Transformer {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public final Subscribable apply(FlowSource upstream) {
        return upstream;
    }
}
