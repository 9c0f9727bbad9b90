/*
 * Routes a received value to one of nine fixed handlers chosen by an integer code. Most codes
 * unpack a Kotlin Pair and call the handler element's accept with the other element. The shared
 * instances variant0 to variant8 cover the codes, so callers pick a behavior by picking an
 * instance.
 */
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
    /**
     * Chooses the switch branch in accept. Values 0 to 7 each have their own case, and any other
     * value, including 8, falls to the default branch.
     */
    public final int type;

    public DispatchConsumer3(int i) {
        this.type = i;
    }

    @Override // app.lens2.ValueConsumer
    public final void accept(Object receiver) {
        // Every branch except code 4 casts the receiver to a Pair and then casts both elements, so
        // a mismatched receiver throws ClassCastException.
        switch (this.type) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) receiver;
                ((EventConsumer) pair.getFirst()).accept((AbstractParams) pair.getSecond());
                return;
            case 1:
                kotlin.Pair pair2 = (kotlin.Pair) receiver;
                ((ResultStream2) pair2.getFirst()).accept((BaseState4) pair2.getSecond());
                return;
            case 2:
                kotlin.Pair pair3 = (kotlin.Pair) receiver;
                ((ComponentObserver) pair3.getFirst()).accept((BaseState) pair3.getSecond());
                return;
            case 3:
                kotlin.Pair pair4 = (kotlin.Pair) receiver;
                ((ProviderSource) pair4.getFirst()).accept((SharedBaseHolder) pair4.getSecond());
                return;
            case 4:
                // Code 4 only reads the LensStreams singleton, which forces that class to
                // initialize. It never touches the receiver, so any value, even null, is accepted.
                LensStreams lensStreams = LensStreams.INSTANCE;
                return;
            case 5:
                kotlin.Pair pair5 = (kotlin.Pair) receiver;
                ((EventSource) pair5.getFirst()).accept((LensBaseParams) pair5.getSecond());
                return;
            case 6:
                kotlin.Pair pair6 = (kotlin.Pair) receiver;
                ((ItemConsumer) pair6.getFirst()).accept((BaseEvent3) pair6.getSecond());
                return;
            case 7:
                kotlin.Pair pair7 = (kotlin.Pair) receiver;
                ((OutputProvider) pair7.getSecond()).accept((BaseConfig) pair7.getFirst());
                return;
            default:
                // Handles code 8 and any code not listed above.
                kotlin.Pair pair8 = (kotlin.Pair) receiver;
                ((YzConsumer) pair8.getFirst()).accept((ScheduleBase) pair8.getSecond());
                return;
        }
    }
}
