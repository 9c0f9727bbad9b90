/*
 * Builder for MetricsBatch that starts from its default instance.
 */
package app.lens2;

public final class MessageBuilder4
    extends MessageBuilder3<MetricsBatch, MessageBuilder4> {

  public MessageBuilder4() {
    super(MetricsBatch.getDefaultInstance());
  }
}
