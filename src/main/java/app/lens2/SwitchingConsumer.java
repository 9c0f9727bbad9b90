/*
 * Stateless consumer whose behaviour is chosen by a kind fixed at construction, with one shared
 * instance for each kind from 0 to 8. Most kinds unpack a kotlin Pair and pass one element to the
 * other element's accept method. Kinds 4 and 6 take a Throwable instead: 4 throws it and 6
 * discards it. Anything thrown inside a branch, checked or not, leaves accept unchanged through
 * rethrow.
 */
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
    // Written (LensSourcePipeline's Handlers.IGNORE): hands the collections CTA hint's input to its view.
    public static final SwitchingConsumer HANDLER_8 = new SwitchingConsumer(8);
    /**
     * Kind 7, and any value without its own case, falls to the default branch.
     */
    public final int kind;

    public SwitchingConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        try {
            // Each branch casts obj and the pair's elements to fixed types, so a value of the
            // wrong shape fails with ClassCastException, which the catch passes on unchanged.
            switch (this.kind) {
                case 0: {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ((LensConsumer) pair.getFirst()).accept((BaseState2) pair.getSecond());
                    return;
                }
                case 1: {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ((ReportStream) pair.getFirst()).accept((BaseMapper) pair.getSecond());
                    return;
                }
                case 2: {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    // Kind 2 is reversed relative to kinds 0, 1, 3 and 5: here the consumer is the
                    // pair's second element and the value is the first.
                    BaseRecord record = (BaseRecord) pair.getFirst();
                    ((TypedConsumer2) pair.getSecond()).accept(record);
                    return;
                }
                case 3: {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ((FrameConsumer2) pair.getFirst()).accept((BaseMapping) pair.getSecond());
                    return;
                }
                case 4: {
                    Throwable error = (Throwable) obj;
                    // A null throwable fails this check, so its exception is raised instead.
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    // The throw lands in the catch below, which rethrows the error unchanged; kind
                    // 4 thereby turns an error value into a thrown one.
                    throw error;
                }
                case 5: {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ((ConsumerOfEvents) pair.getFirst()).accept((AbstractRecord) pair.getSecond());
                    return;
                }
                case 6: {
                    // Kind 6 swallows the error: nothing is thrown or recorded.
                    Throwable error = (Throwable) obj;
                    return;
                }
                case 8: {
                    // Like kind 2, kind 8 takes the consumer from the pair's second element and
                    // the value from the first.
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ((LensViewConsumer) pair.getSecond()).accept((LensVisibilityState) pair.getFirst());
                    return;
                }
                default: {
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ((LockedViewModelConsumer) pair.getFirst()).accept((BaseWrapper) pair.getSecond());
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type exists only so this line can
            // be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so it cannot fail, and the
        // original throwable, checked or not, escapes without a throws clause.
        throw (T) thrown;
    }
}
