package app.lens2;

/**
 * Builder for KitEventBase, starting from its default instance.
 */
public final class LensCatalogHolder extends MessageBuilder3<KitEventBase, LensCatalogHolder> {
    public LensCatalogHolder() {
        super(KitEventBase.getDefaultInstance());
    }
}
