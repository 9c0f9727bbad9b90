/*
 * Packs many small callbacks into one class, where the integer type code chosen at construction
 * decides which branch each interface method takes. The same instance can act as a predicate, a
 * pairwise combiner, a channel stub factory, a map supplier, a byte-range copier or a string
 * matcher. Only test, create, combine and toString read the code, while get2, containsAny and
 * transform behave the same for every code.
 */
package app.lens2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executors;

public class TypedDispatcher implements ValueSupplier2, Combiner, ByteTransform, ItemPredicate, ItemCreator {
    // Selects which behaviour the implemented methods use.
    public final int type;

    public TypedDispatcher(int type) {
        this.type = type;
    }

    @Override
    public boolean test(Object obj) {
        // Each listed code checks for one class, and any unlisted code tests for Clicked2; a null
        // argument fails the null check first.
        switch (this.type) {
            case 6:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof EmptyCarouselState2;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof ActionBase2;
            case 11:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof TurnedOffState;
            case 14:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof ItemCenteredPosition;
            case 15:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof AbstractImagePair;
            case 17:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof NoOpEvent;
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof Clicked2;
        }
    }

    @Override
    public ChannelStub create(RpcChannel rpcChannel, io.grpc.CallOptions componentSettings) {
        // Code 18 builds a ScopedRequest and every other code builds an EventSession, both from
        // the same channel and options.
        switch (this.type) {
            case 18:
                return new ScopedRequest(rpcChannel, componentSettings);
            default:
                return new EventSession(rpcChannel, componentSettings);
        }
    }

    @Override
    public Object combine(Object first, Object second) {
        boolean hiddenOrRecording;
        CacheBase2 handler;
        boolean lensOrActionActive;
        boolean hiddenOrDecor;
        switch (this.type) {
            // When shouldHide is true, LensIdle replaces the configuration; otherwise the
            // configuration passes through.
            case 1:
                Boolean shouldHide = (Boolean) second;
                ConfigBase2 config = (ConfigBase2) first;
                Intrinsics.checkNotNullExpressionValue(shouldHide, "shouldHide");
                return shouldHide.booleanValue() ? LensIdle.INSTANCE : config;
            // Logical OR, where isRecording is null-checked only when shouldHide is false.
            case 5:
                Boolean isRecording = (Boolean) second;
                Boolean shouldHideWhileRecording = (Boolean) first;
                Intrinsics.checkNotNullExpressionValue(shouldHideWhileRecording, "shouldHide");
                if (shouldHideWhileRecording.booleanValue()) {
                    hiddenOrRecording = true;
                } else {
                    Intrinsics.checkNotNullExpressionValue(isRecording, "isRecording");
                    hiddenOrRecording = isRecording.booleanValue();
                }
                return Boolean.valueOf(hiddenOrRecording);
            // A selected item gives its own handler. A centred position gives the handler at that
            // index only when it is in range; with three items, position 3 or -1 gives
            // UnknownState, as does any other selector.
            case 9:
                BaseSelector selector = (BaseSelector) second;
                List items = (List) first;
                if (selector instanceof ItemSelectedEvent) {
                    handler = ((ItemSelectedEvent) selector).item.getHandler();
                } else {
                    if (selector instanceof ItemCenteredPosition) {
                        ItemCenteredPosition centeredPosition = (ItemCenteredPosition) selector;
                        if (centeredPosition.position < items.size() && centeredPosition.position >= 0) {
                            return ((AbstractDescriptor) items.get(centeredPosition.position)).getHandler();
                        }
                    }
                    handler = UnknownState.INSTANCE;
                }
                return handler;
            // Logical OR; the first value is unboxed without a named null check.
            case 19:
                Boolean hideDecor = (Boolean) second;
                if (((Boolean) first).booleanValue()) {
                    hiddenOrDecor = true;
                } else {
                    Intrinsics.checkNotNullExpressionValue(hideDecor, "hideDecor");
                    hiddenOrDecor = hideDecor.booleanValue();
                }
                return Boolean.valueOf(hiddenOrDecor);
            // True when either the lens or the custom action is active; the second value is
            // checked only when the lens is inactive.
            case 22:
                Boolean customActionActivated = (Boolean) second;
                Boolean lensActivated = (Boolean) first;
                Intrinsics.checkNotNullExpressionValue(lensActivated, "lensActivated");
                if (lensActivated.booleanValue()) {
                    lensOrActionActive = true;
                } else {
                    Intrinsics.checkNotNullExpressionValue(customActionActivated, "customActionActivated");
                    lensOrActionActive = customActionActivated.booleanValue();
                }
                return Boolean.valueOf(lensOrActionActive);
            // Every other code, including 0, treats first as a mapper and swaps in RectangleMapper
            // when hide is true.
            default:
                Boolean hide = (Boolean) second;
                BaseMapper mapper = (BaseMapper) first;
                Intrinsics.checkNotNullExpressionValue(hide, "hide");
                return hide.booleanValue() ? RectangleMapper.INSTANCE : mapper;
        }
    }

    @Override
    public Object get2() {
        return new ConcurrentSkipListMap();
    }

    /**
     * Case-sensitive substring match against each entry, stopping at the first hit. A null text or
     * an empty list gives false; for example, "Foo bar" matches ["bar"] but not ["BAR"].
     */
    public boolean containsAny(CharSequence charSequence, List<? extends CharSequence> list) {
        if (charSequence != null) {
            Iterator<? extends CharSequence> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.contains(charSequence, iterator.next(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Copies the requested range into a new array.
    @Override
    public byte[] transform(byte[] source, int offset, int length) {
        // A negative length throws NegativeArraySizeException, and a range that runs past the
        // source end makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    public String toString() {
        // Only code 28 has a fixed label; other codes use the default Object string.
        switch (this.type) {
            case 28:
                return "[MediaEngine EGL lock]";
            default:
                return super.toString();
        }
    }
}
