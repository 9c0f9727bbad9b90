/*
 * Builder for MetricEvent messages, started from the MetricEvent default instance.
 */
package app.lens2;

public final class GeneratedSelector extends MessageBuilder3<MetricEvent, GeneratedSelector> {
    public GeneratedSelector() {
        super(MetricEvent.getDefaultInstance());
    }
}
