/*
 * Builder for MetricsMessage that starts from its default instance through the MessageBuilder3
 * base.
 */
package app.lens2;

public final class LensMessageBuilder extends MessageBuilder3<MetricsMessage, LensMessageBuilder> {
    public LensMessageBuilder() {
        super(MetricsMessage.getDefaultInstance());
    }
}
