package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class SwitchingConsumer implements ValueConsumer {
    public static final SwitchingConsumer HANDLER_0 = new SwitchingConsumer(0);
    public static final SwitchingConsumer HANDLER_1 = new SwitchingConsumer(1);
    public static final SwitchingConsumer HANDLER_2 = new SwitchingConsumer(2);
    public static final SwitchingConsumer HANDLER_3 = new SwitchingConsumer(3);
    public static final SwitchingConsumer HANDLER_4 = new SwitchingConsumer(4);
    public static final SwitchingConsumer HANDLER_5 = new SwitchingConsumer(5);
    public static final SwitchingConsumer HANDLER_6 = new SwitchingConsumer(6);
    public static final SwitchingConsumer HANDLER_7 = new SwitchingConsumer(7);
    public final int kind;

    public SwitchingConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ObjectPair pair = (ObjectPair) obj;
                    ((LensConsumer) pair.first).accept((BaseState2) pair.second);
                    return;
                }
                case 1: {
                    ObjectPair pair = (ObjectPair) obj;
                    ((ReportStream) pair.first).accept((BaseMapper) pair.second);
                    return;
                }
                case 2: {
                    ObjectPair pair = (ObjectPair) obj;
                    BaseRecord record = (BaseRecord) pair.first;
                    ((TypedConsumer2) pair.second).accept(record);
                    return;
                }
                case 3: {
                    ObjectPair pair = (ObjectPair) obj;
                    ((FrameConsumer2) pair.first).accept((BaseMapping) pair.second);
                    return;
                }
                case 4: {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    throw error;
                }
                case 5: {
                    ObjectPair pair = (ObjectPair) obj;
                    ((ConsumerOfEvents) pair.first).accept((AbstractRecord) pair.second);
                    return;
                }
                case 6: {
                    Throwable error = (Throwable) obj;
                    return;
                }
                default: {
                    ObjectPair pair = (ObjectPair) obj;
                    ((LockedViewModelConsumer) pair.first).accept((BaseWrapper) pair.second);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
