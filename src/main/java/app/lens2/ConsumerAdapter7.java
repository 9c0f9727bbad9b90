package app.lens2;

public final class ConsumerAdapter7 implements ValueConsumer {
    public static final ConsumerAdapter7 VARIANT_0 = new ConsumerAdapter7(0);
    public static final ConsumerAdapter7 VARIANT_1 = new ConsumerAdapter7(1);
    public static final ConsumerAdapter7 VARIANT_2 = new ConsumerAdapter7(2);
    public static final ConsumerAdapter7 VARIANT_3 = new ConsumerAdapter7(3);
    public static final ConsumerAdapter7 VARIANT_4 = new ConsumerAdapter7(4);
    public static final ConsumerAdapter7 VARIANT_5 = new ConsumerAdapter7(5);
    public static final ConsumerAdapter7 VARIANT_6 = new ConsumerAdapter7(6);
    public final int kind;

    public ConsumerAdapter7(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Pair2 pair2 = (Pair2) obj;
            ((FeatureCallback) pair2.first).accept((NullaryBase) pair2.second);
        } else if (i == 1) {
            Throwable error = (Throwable) obj;
        } else if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    Pair2 pair23 = (Pair2) obj;
                    if (i == 5) {
                        BaseProvider2 provider = (BaseProvider2) pair23.first;
                        ((FrameSource3) pair23.second).accept(provider);
                        return;
                    }
                    StateUpdate update = (StateUpdate) pair23.first;
                    ((StateUpdateConsumer) pair23.second).accept(update);
                    return;
                }
                Pair2 pair24 = (Pair2) obj;
                ((ResponseCallback) pair24.first).accept((AbstractLensBase2) pair24.second);
                return;
            }
            Pair2 pair25 = (Pair2) obj;
            ((StickerShareEventStream) pair25.first).accept((AbstractBuilder) pair25.second);
        } else {
            Pair2 pair26 = (Pair2) obj;
            ((TvConsumer) pair26.first).accept((BaseTransform) pair26.second);
        }
    }
}
