/*
 * Bundles many small stateless functions into one class and picks the behaviour by an integer kind
 * set in the constructor. apply2 maps a single value according to kind, and combine merges two
 * values into a Kotlin Pair according to kind. test compares two carousel states and never reads
 * kind. The static constants give one shared instance per kind; SAME_ITEMS is the same object as
 * STEP_10.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.lens2.Observable;
import kotlin.Pair;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// apply2's kind 4 and its default branch (kinds 20, 28, 29) came back from SharedFunctionCases.java;
// its other moved kinds stay there. Kind 16 (y71 written) and combine (kind 17 and its default) came back.
public final class SharedFunction implements IoFunction, BinaryPredicate, Combiner {
    /**
     * Each instance carries no state besides kind, so any caller can share these constants.
     */
    public static final SharedFunction STEP_0 = new SharedFunction(0);

    public static final SharedFunction STEP_2 = new SharedFunction(2);

    public static final SharedFunction STEP_3 = new SharedFunction(3);

    public static final SharedFunction STEP_5 = new SharedFunction(5);

    public static final SharedFunction STEP_8 = new SharedFunction(8);

    public static final SharedFunction STEP_19 = new SharedFunction(19);

    public static final SharedFunction STEP_21 = new SharedFunction(21);

    public static final SharedFunction STEP_23 = new SharedFunction(23);

    public static final SharedFunction STEP_25 = new SharedFunction(25);

    public static final SharedFunction STEP_27 = new SharedFunction(27);

    public static final SharedFunction STEP_4 = new SharedFunction(4);

    public static final SharedFunction STEP_20 = new SharedFunction(20);

    public static final SharedFunction STEP_28 = new SharedFunction(28);

    public static final SharedFunction STEP_29 = new SharedFunction(29);

    public static final SharedFunction STEP_10 = new SharedFunction(10);

    public static final SharedFunction STEP_17 = new SharedFunction(17);

    public static final SharedFunction STEP_16 = new SharedFunction(16);

    // The carousel-state comparer under the name LensTaskCallable kind 8 gives it (test below reads no kind).
    public static final SharedFunction SAME_ITEMS = STEP_10;

    public final int kind;

    @Override
    public Object apply2(Object o) {
        switch (kind) {
            case 0:
                {
                    Observable stream = (Observable) o;
                    // Returns the stream itself after the null check, an identity mapping.
                    Intrinsics.checkNotNullParameter(stream, "it");
                    return stream;
                }
            case 2:
                // The argument is only null-checked; kinds 2 and 5 always answer false and kind 27
                // always answers true.
                Intrinsics.checkNotNullParameter((CameraEventBase) o, "result");
                return Boolean.FALSE;
            case 3:
                {
                    ScanProducer producer = (ScanProducer) o;
                    Intrinsics.checkNotNullParameter(producer, "it");
                    return producer instanceof HideControlEvent;
                }
            case 4:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Takes the first lens; CollectionsKt.first throws NoSuchElementException when
                    // the list is empty.
                    return (Lens2) kotlin.collections.CollectionsKt.first(list);
                }
            case 5:
                Intrinsics.checkNotNullParameter((LensBaseState) o, "it");
                return Boolean.FALSE;
            case 8:
                Intrinsics.checkNotNullParameter((CameraEventBase) o, "it");
                return new Idle4(0, 0, "Carousel", 3);
            case 16:
                {
                    List lenses = (List) o;
                    Intrinsics.checkNotNullParameter(lenses, "lenses");
                    // An empty list yields y71.u; otherwise the first lens is passed to
                    // Observable.h0.
                    return lenses.isEmpty() ? y71.u : Observable.h0(kotlin.collections.CollectionsKt.first(lenses));
                }
            case 19:
                {
                    Boolean value = (Boolean) o;
                    Intrinsics.checkNotNullParameter(value, "it");
                    return !value;
                }
            case 21:
                {
                    Float progress = (Float) o;
                    Intrinsics.checkNotNullParameter(progress, "progress");
                    return new InProgress2(progress);
                }
            case 23:
                {
                    DescriptorHolder status = (DescriptorHolder) o;
                    Intrinsics.checkNotNullParameter(status, "status");
                    // A status that is an InProgressState maps to Idle.INSTANCE, and every other
                    // status maps to EmptyContext.INSTANCE.
                    return status instanceof InProgressState ? Idle.INSTANCE : EmptyContext.INSTANCE;
                }
            case 25:
                {
                    ValueSupplier result = (ValueSupplier) o;
                    Intrinsics.checkNotNullParameter(result, "result");
                    return result instanceof ItemSnapshot;
                }
            case 27:
                Intrinsics.checkNotNullParameter((ClickEvent) o, "it");
                return Boolean.TRUE;
            default:
                {
                    Iterable requests = (Set) o;
                    Intrinsics.checkNotNullParameter(requests, "resolvedRequests");
                    // Presizes the list from the set's size, then builds the plan held as the
                    // second element of each pair. toSet drops equal results, so two pairs whose
                    // builders produce equal plans give a one-element set.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(requests, 10));
                    for (Pair request : (Iterable<Pair>) requests) {
                        list.add(((AbstractPlanBuilder) request.getSecond()).build());
                    }
                    return kotlin.collections.CollectionsKt.toSet(list);
                }
        }
    }

    // Equal when the keys match and both descriptor lists hold the same names in the same order.
    @Override
    public boolean test(Object first, Object second) {
        CarouselState previous = (CarouselState) first;
        CarouselState current = (CarouselState) second;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        // Keys count as the same only when their handlers are equal under the null-tolerant
        // Intrinsics.areEqual; different handlers return false without walking the lists.
        boolean sameKey = Intrinsics.areEqual(previous.key.getHandler(), current.key.getHandler());
        boolean result = true;
        if (sameKey) {
            List<AbstractDescriptor> previousItems = previous.items;
            List<AbstractDescriptor> currentItems = current.items;
            Iterator<AbstractDescriptor> previousIterator = previousItems.iterator();
            Iterator<AbstractDescriptor> currentIterator = currentItems.iterator();
            int allMatch;
            // Walks both lists in step and continues only while the names match. For [a, b]
            // against [a, b, c], the first list runs out while the second still holds c, so
            // allMatch becomes 0. [a, b] against [a, c] fails at the second name, and two empty
            // lists give 1.
            while (true) {
                if (previousIterator.hasNext()) {
                    if (currentIterator.hasNext()) {
                        Object previousItem = previousIterator.next();
                        AbstractDescriptor currentItem = currentIterator.next();
                        if (Intrinsics.areEqual(((AbstractDescriptor) previousItem).getName(), currentItem.getName())) {
                            continue;
                        }
                    }
                } else if (!currentIterator.hasNext()) {
                    allMatch = 1;
                    break;
                }
                allMatch = 0;
                break;
            }
            if (allMatch != 0) {
                return result;
            }
        }
        return false;
    }

    @Override
    public Object combine(Object first, Object second) {
        switch (kind) {
            case 17:
                // Kind 17 pairs the raw arguments without null checks.
                return new Pair<>(first, second);
            default:
                {
                    // Slides a window of two booleans, where the old pair's second value becomes
                    // the new first. Combining (false, true) with false gives (true, false).
                    Pair pair = (Pair) first;
                    Boolean value = (Boolean) second;
                    Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$old");
                    Intrinsics.checkNotNullParameter(value, "new");
                    // Unboxing throws NullPointerException if the earlier pair holds null as its
                    // second value.
                    Boolean old = ((Boolean) pair.getSecond()).booleanValue();
                    return new Pair<>(old, value);
                }
        }
    }

    /**
     * Accepts any int; kinds with no case fall to the default branch of apply2 and combine.
     */
    public SharedFunction(int i) {
        kind = i;
    }
}
