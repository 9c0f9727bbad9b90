/*
 * Message builder for AssetDownloaded, seeded with that type's default instance.
 */
package app.lens2;

public final class DefaultFieldSet extends MessageBuilder3<AssetDownloaded, DefaultFieldSet> {
    public DefaultFieldSet() {
        super(AssetDownloaded.defaultInstance());
    }
}
