package app.lens2;

public final class ConsumerAdapter4 implements ValueConsumer {
    public final uu2 consumer;
public final int mode;

    public ConsumerAdapter4(uu2 consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                uu2 consumer = this.consumer;
                consumer.c(((BaseProvider)value));
                break;
            }
            default: {
                uu2 consumer = this.consumer;
                consumer.c(((RemoteAssetDescriptor)value));
            }
        }
    }

}
