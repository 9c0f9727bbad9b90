/*
 * Adapts a MulticastProcessor to ValueConsumer: accept casts each value according to mode and
 * feeds it to the processor's onNext.
 */
package app.lens2;

public final class ConsumerAdapter4 implements ValueConsumer {
    public final MulticastProcessor consumer;
public final int mode;

    public ConsumerAdapter4(MulticastProcessor consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                MulticastProcessor consumer = this.consumer;
                // Mode 0 expects a BaseProvider; any other value type throws ClassCastException
                // before reaching the processor.
                consumer.onNext(((BaseProvider)value));
                break;
            }
            // Every mode other than 0 lands here and treats the value as a RemoteAssetDescriptor.
            default: {
                MulticastProcessor consumer = this.consumer;
                consumer.onNext(((RemoteAssetDescriptor)value));
            }
        }
    }

}
