package app.lens2;

public final class ConsumerAdapter4 implements ValueConsumer {
    public final Relay consumer;
public final int mode;

    public ConsumerAdapter4(Relay consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                Relay consumer = this.consumer;
                consumer.onNext(((BaseProvider)value));
                break;
            }
            default: {
                Relay consumer = this.consumer;
                consumer.onNext(((RemoteAssetDescriptor)value));
            }
        }
    }

}
