package app.lens2;

public final class DispatchConsumer3 implements ValueConsumer {
    public static final DispatchConsumer3 variant0 = new DispatchConsumer3(0);
    public static final DispatchConsumer3 variant1 = new DispatchConsumer3(1);
    public static final DispatchConsumer3 variant2 = new DispatchConsumer3(2);
    public static final DispatchConsumer3 variant3 = new DispatchConsumer3(3);
    public static final DispatchConsumer3 variant4 = new DispatchConsumer3(4);
    public static final DispatchConsumer3 variant5 = new DispatchConsumer3(5);
    public static final DispatchConsumer3 variant6 = new DispatchConsumer3(6);
    public static final DispatchConsumer3 variant7 = new DispatchConsumer3(7);
    public static final DispatchConsumer3 variant8 = new DispatchConsumer3(8);
    public final int type;

    public DispatchConsumer3(int i) {
        this.type = i;
    }

    @Override // app.lens2.ValueConsumer
    public final void accept(Object receiver) {
        switch (this.type) {
            case 0:
                Pair2 pair = (Pair2) receiver;
                ((EventConsumer) pair.first).accept((AbstractParams) pair.second);
                return;
            case 1:
                Pair2 pair2 = (Pair2) receiver;
                ((ResultStream2) pair2.first).accept((BaseState4) pair2.second);
                return;
            case 2:
                Pair2 pair3 = (Pair2) receiver;
                ((ComponentObserver) pair3.first).accept((SharedPrimitiveBase) pair3.second);
                return;
            case 3:
                Pair2 pair4 = (Pair2) receiver;
                ((ProviderSource) pair4.first).accept((SharedBaseHolder) pair4.second);
                return;
            case 4:
                LensStreams lensStreams = LensStreams.EMPTY;
                return;
            case 5:
                Pair2 pair5 = (Pair2) receiver;
                ((EventSource) pair5.first).accept((LensBaseParams) pair5.second);
                return;
            case 6:
                Pair2 pair6 = (Pair2) receiver;
                ((ItemConsumer) pair6.first).accept((BaseEvent3) pair6.second);
                return;
            case 7:
                Pair2 pair7 = (Pair2) receiver;
                ((OutputProvider) pair7.second).accept((BaseConfig) pair7.first);
                return;
            default:
                Pair2 pair8 = (Pair2) receiver;
                ((ScheduleConsumer) pair8.first).accept((ScheduleBase) pair8.second);
                return;
        }
    }
}
