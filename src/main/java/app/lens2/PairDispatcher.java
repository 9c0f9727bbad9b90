/*
 * Routes a kotlin.Pair to a consumer chosen by a fixed kind, calling accept on one half with the
 * other half as argument. The five shared constants carry kinds 0 to 4, and the constructor is
 * public, so other ints are possible.
 */
package app.lens2;

public final class PairDispatcher implements ValueConsumer {
    public static final PairDispatcher KIND_EIGHT = new PairDispatcher(0);
    public static final PairDispatcher KIND_ELEVEN = new PairDispatcher(1);
    public static final PairDispatcher KIND_NINETEEN = new PairDispatcher(2);
    public static final PairDispatcher KIND_NINE = new PairDispatcher(3);
    public static final PairDispatcher KIND_SIXTEEN = new PairDispatcher(4);
    public final int kind;

    public PairDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 treats the second element as the consumer and the first as the value; kinds 1 to
        // 3 and the default use the first as consumer, and the default also catches any kind other
        // than 0 to 3. A mismatched element type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                LensResultConverter value = (LensResultConverter) pair2.getFirst();
                ((ConfigProvider) pair2.getSecond()).accept(value);
                return;
            case 1:
                kotlin.Pair pair = (kotlin.Pair) obj;
                ((SignalHolder) pair.getFirst()).accept((ConfigBase2) pair.getSecond());
                return;
            case 2:
                kotlin.Pair pair3 = (kotlin.Pair) obj;
                ((ValueStream) pair3.getFirst()).accept((StreamEvent) pair3.getSecond());
                return;
            case 3:
                kotlin.Pair pair4 = (kotlin.Pair) obj;
                ((EventStream) pair4.getFirst()).accept((StreamEvent) pair4.getSecond());
                return;
            default:
                kotlin.Pair pair5 = (kotlin.Pair) obj;
                ((FrameConsumer) pair5.getFirst()).accept((SchedulerBase) pair5.getSecond());
                return;
        }
    }
}
