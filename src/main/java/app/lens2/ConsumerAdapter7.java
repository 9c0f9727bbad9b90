/*
 * Hands a value to one of several behaviours chosen by kind. Most kinds expect a kotlin Pair that
 * holds a consumer and the argument to give it. The shared VARIANT_0 to VARIANT_6 instances cover
 * kinds 0 to 6.
 */
package app.lens2;

import kotlin.Pair;

public final class ConsumerAdapter7 implements ValueConsumer {
    public static final ConsumerAdapter7 VARIANT_0 = new ConsumerAdapter7(0);
    public static final ConsumerAdapter7 VARIANT_1 = new ConsumerAdapter7(1);
    public static final ConsumerAdapter7 VARIANT_2 = new ConsumerAdapter7(2);
    public static final ConsumerAdapter7 VARIANT_3 = new ConsumerAdapter7(3);
    public static final ConsumerAdapter7 VARIANT_4 = new ConsumerAdapter7(4);
    public static final ConsumerAdapter7 VARIANT_5 = new ConsumerAdapter7(5);
    public static final ConsumerAdapter7 VARIANT_6 = new ConsumerAdapter7(6);
    /**
     * Any value outside 0 to 5 takes the same path as kind 6, so a kind of 7 or -1 expects a
     * StateUpdate paired with a SwitchingConsumer2.
     */
    public final int kind;

    public ConsumerAdapter7(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Pair pair2 = (Pair) obj;
            ((FeatureCallback) pair2.getFirst()).accept((NullaryBase) pair2.getSecond());
        } else if (i == 1) {
            // Kind 1 only casts the value to Throwable; a value of any other type fails here with
            // ClassCastException.
            Throwable error = (Throwable) obj;
        } else if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    Pair pair23 = (Pair) obj;
                    // Kinds 5 and 6 reverse the pair order: the consumer is the second element and
                    // its argument is the first.
                    if (i == 5) {
                        BaseProvider2 provider = (BaseProvider2) pair23.getFirst();
                        ((FrameSource3) pair23.getSecond()).accept(provider);
                        return;
                    }
                    StateUpdate update = (StateUpdate) pair23.getFirst();
                    ((SwitchingConsumer2) pair23.getSecond()).accept(update);
                    return;
                }
                Pair pair24 = (Pair) obj;
                ((ResponseCallback) pair24.getFirst()).accept((AbstractLensBase2) pair24.getSecond());
                return;
            }
            Pair pair25 = (Pair) obj;
            ((StickerShareEventStream) pair25.getFirst()).accept((AbstractBuilder) pair25.getSecond());
        } else {
            Pair pair26 = (Pair) obj;
            ((TvConsumer) pair26.getFirst()).accept((BaseTransform) pair26.getSecond());
        }
    }
}
