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
        switch (this.kind) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                LensResultConverter value = (LensResultConverter) pair2.first;
                ((ConfigProvider) pair2.second).accept(value);
                return;
            case 1:
                Pair2 pair = (Pair2) obj;
                ((SignalHolder) pair.first).accept((ConfigBase2) pair.second);
                return;
            case 2:
                Pair2 pair3 = (Pair2) obj;
                ((ValueStream) pair3.first).accept((StreamValue) pair3.second);
                return;
            case 3:
                Pair2 pair4 = (Pair2) obj;
                ((EventStream) pair4.first).accept((StreamEvent) pair4.second);
                return;
            default:
                Pair2 pair5 = (Pair2) obj;
                ((FrameConsumer) pair5.first).accept((SchedulerBase) pair5.second);
                return;
        }
    }
}
