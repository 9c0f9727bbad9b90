/*
 * Builder for LensAssetEvent messages, started from that message's default instance.
 */
package app.lens2;

public final class RecordBuilder extends MessageBuilder3<LensAssetEvent, RecordBuilder> {
    public RecordBuilder() {
        super(LensAssetEvent.defaultInstance());
    }
}
