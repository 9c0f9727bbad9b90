/*
 * Implements ValueConsumer as one class whose int kind picks one of six fixed actions in accept,
 * with a shared instance per kind. Kind 0 ignores its input, kind 2 releases a
 * MediaMetadataRetriever, and the others unpack a kotlin.Pair and hand one element to the other.
 * Any throwable from an action leaves accept unwrapped, checked exceptions included, by way of
 * sneakyThrow.
 */
package app.lens2;

import android.media.MediaMetadataRetriever;

public final class ActionDispatcher implements ValueConsumer {
    public static final ActionDispatcher ERROR_HANDLER = new ActionDispatcher(0);
    public static final ActionDispatcher SUBSCRIBE_CONSUMER = new ActionDispatcher(1);
    public static final ActionDispatcher RELEASE_RETRIEVER = new ActionDispatcher(2);
    public static final ActionDispatcher EMITTER_CONSUMER = new ActionDispatcher(3);
    public static final ActionDispatcher TRANSFORMER_CONSUMER = new ActionDispatcher(4);
    public static final ActionDispatcher DEFAULT_CONSUMER = new ActionDispatcher(5);

    public final int kind;

    /**
     * Any value other than 0 through 4 falls to the default branch, so it behaves like kind 5.
     */
    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        try {
            switch (kind) {
                case 0:
                    return;
                case 1:
                    // Kinds 1, 3 and 4 expect a kotlin.Pair whose first element receives the second.
                    kotlin.Pair specPair = (kotlin.Pair) obj;
                    ((EventSink) specPair.getFirst()).accept((AbstractSpec) specPair.getSecond());
                    return;
                case 2:
                    ((MediaMetadataRetriever) obj).release();
                    return;
                case 3:
                    kotlin.Pair bindingPair = (kotlin.Pair) obj;
                    ((LensProvider) bindingPair.getFirst()).accept((AbstractRequestBinding) bindingPair.getSecond());
                    return;
                case 4:
                    kotlin.Pair lifecyclePair = (kotlin.Pair) obj;
                    ((ValueSource) lifecyclePair.getFirst()).accept((AbstractLifecycleBase2) lifecyclePair.getSecond());
                    return;
                default:
                    // This reverses the pairing used by kinds 1, 3 and 4: here the second element
                    // receives the first.
                    kotlin.Pair mapperPair = (kotlin.Pair) obj;
                    AbstractVpMapper mapper = (AbstractVpMapper) mapperPair.getFirst();
                    ((ResultListener) mapperPair.getSecond()).accept(mapper);
                    return;
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it as it is lets callers see the action's own
            // exception even though accept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
