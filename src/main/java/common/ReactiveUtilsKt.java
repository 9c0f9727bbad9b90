/*
 * Static helpers for lens carousel lookups, disk cache metrics, SDK type conversion, reactive
 * stream assembly, service discovery, and small arithmetic, bounds and list checks. Carousel
 * helpers map lens ids and view items to descriptors or positions. Conversion helpers turn
 * internal enums and lens info into SDK values. Stream helpers wrap sources in Observable
 * operators. Only a few methods call each other: describeConfigKey uses lastIndex and
 * throwIndexOverflow, selectedPosition falls back to indexOfFirstSpecialItem, toSafeList uses
 * singletonListOf, and asObservable forwards to fromSingleValue.
 */
package common;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


import com.jakewharton.disklrucache.DiskLruCache;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

import app.support.DnMessages;

import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.LensInfo;
import com.looksery.sdk.domain.UserDataAccess;
import kotlin.LazyKt;
import com.belrorix.camerakit.internal.ResourceKind;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.IllegalFieldValueException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

import app.lens2.AbstractConfig3;
import app.lens2.AbstractDescriptor;
import app.lens2.CacheBase2;
import app.lens2.CacheHolder2;
import app.lens2.BufferState;
import app.lens2.ChunkState;
import app.lens2.ClassAwareComparator;
import app.lens2.CombineLatestOperator;
import lens.DelayedScheduler;
import app.lens2.EmptyObservable3;
import app.lens2.EventSink2;
import app.lens2.FeatureFlags;
import app.lens2.FilterInfo;
import app.lens2.HistogramMetric;
import app.lens2.ItemPredicate2;
import app.lens2.LensId;
import app.lens2.LineMapper;
import app.lens2.ModeProvider;
import app.lens2.MultiKindOperator;
import app.lens2.OperationalMetric;
import app.lens2.OriginalLensOption;
import app.lens2.PairCombiner;
import app.lens2.ResultSource;
import app.lens2.SchedulingExecutors;
import app.lens2.SourceObservable2;
import app.lens2.CallbackDispatcher;
import app.lens2.MultiplexedCallback;
import app.lens2.Subscribable2;
import app.lens2.SystemClock2;
import app.lens2.TakeUntilObservable;
import app.lens2.ValueHolder4;
import app.lens2.ValueSupplier4;

import app.lens2.Observable;
import app.lens2.Disposable;
import app.lens2.Scheduler;
import app.lens2.AbstractLensSelection;
import app.lens2.UnselectedSnapshot;
import app.lens2.ItemSnapshot;
import lens.TagSnapshot;
import app.lens2.UnknownState;

public abstract class ReactiveUtilsKt {
    /**
     * Emits three histogram events (disk usage, configured maximum and entry count), all stamped
     * with one millisecond timestamp and tagged with the ResourceKind's u value as content_type.
     */
    public static final void reportCacheMetrics(DiskLruCache cache, EventSink2 eventSink, ResourceKind cacheInfo) {
        long timestamp = SystemClock2.INSTANCE.convertDuration(TimeUnit.MILLISECONDS);
        long kilobytes;
        // Sizes are read while holding the cache's monitor and converted with integer division by
        // 1000, so 2,499,999 bytes report as 2499 kb.
        synchronized (cache) {
            kilobytes = cache.size() / 1000;
        }
        OperationalMetric cachemetricevent$Shared$DiskUsage = new HistogramMetric("disk_usage_kb", timestamp, kilobytes);
        cachemetricevent$Shared$DiskUsage.putTag("content_type", cacheInfo.u);
        eventSink.accept(cachemetricevent$Shared$DiskUsage);
        synchronized (cache) {
            kilobytes = cache.getMaxSize() / 1000;
        }
        OperationalMetric cachemetricevent$Shared$SpecifiedCacheSize = new HistogramMetric("specified_cache_size_kb", timestamp, kilobytes);
        cachemetricevent$Shared$SpecifiedCacheSize.putTag("content_type", cacheInfo.u);
        eventSink.accept(cachemetricevent$Shared$SpecifiedCacheSize);
        // File.list returns null when the directory cannot be read, which reports 0; otherwise the
        // count is the number of files minus one, so a directory of 5 files reports 4.
        String[] list = cache.getDirectory().list();
        long length = list == null ? 0L : ((long) list.length) - 1;
        OperationalMetric cachemetricevent$Shared$CacheEntryCount = new HistogramMetric("cache_entry_count", timestamp, length);
        cachemetricevent$Shared$CacheEntryCount.putTag("content_type", cacheInfo.u);
        eventSink.accept(cachemetricevent$Shared$CacheEntryCount);
    }

    /**
     * Throws IllegalArgumentException unless the provider's supported modes include READ; the
     * message embeds the provider's toString.
     */
    public static final void requireReadable(ModeProvider ModeProvider) {
        if (!ModeProvider.getSupportedModes().contains(com.belrorix.camerakit.internal.FeatureScope.READ)) {
            throw new IllegalArgumentException("Configuration key [" + ModeProvider + "] is not readable");
        }
    }

    /**
     * hasValue is checked first, so getValue is read only when a value is present; a value that is
     * not FeatureFlags throws ClassCastException from the cast.
     */
    public static final boolean isReady(ValueHolder4 ValueHolder) {
        return ValueHolder.hasValue() &&
                ((FeatureFlags) ValueHolder.getValue()).isActive();
    }

    /**
     * Returns the index of the first OriginalLensOption, or 0 when there is none: for [lens, lens,
     * original] it gives 2, and for an all-lens list it gives 0.
     */
    public static final int indexOfFirstSpecialItem(List<? extends AbstractDescriptor> list) {
        AbstractDescriptor found = null;
        for (AbstractDescriptor element : list) {
            if (element instanceof OriginalLensOption) {
                found = element;
                break;
            }
        }
        if (found != null) {
            // indexOf compares with equals, so an earlier descriptor equal to the found one would
            // give its smaller index.
            int index = list.indexOf(found);
            if (index != -1) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Renders the provider's name, type, value type, default value and supported modes as a
     * multi-line block, then removes indentation line by line.
     */
    public static final String describeConfigKey(ModeProvider ModeProvider) {
        // The escaped quotes put a backslash before each quote in the output. Because the first
        // line "{" has no indent, the minimum indent computed below is 0, so the other lines keep
        // their spaces and bars and only the blank last line is dropped.
        String str = "{\n            |name=\\\"" + ModeProvider.getName() + "\\\", \n            |" +
                "feature=\\\"" + ModeProvider.getType().name() + "\\\",\n            |type=\\" +
                "\"" + ModeProvider.getValueFlow().valueType + "\\\", \n            |defaultValue=\\\"" +
                ModeProvider.getValueFlow().value + "\\\", \n            |" +
                "permissions=[" + CollectionsKt.joinToString(ModeProvider.getSupportedModes(), ", ", "", "", -1, "...", null) + "]\n            |" +
                "}\n    ";
        // Removes the indent common to all non-blank lines and drops a blank first and last line.
        Intrinsics.checkNotNullParameter(str, "$this$trimIndent");
        List lines = StringsKt.lines(str);
        ArrayList nonBlankLines = new ArrayList();
        for (Object line : lines) {
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // A line's indent is the index of its first character for which isWhitespace is false, or the
        // line's length if there is none.
        ArrayList indents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        for (Object item : nonBlankLines) {
            String line = (String) item;
            int indent = -1;
            for (int i = 0; i < line.length(); i++) {
                if (!CharsKt.isWhitespace(line.charAt(i))) {
                    indent = i;
                    break;
                }
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Integer minIndent = null;
        for (Object item : indents) {
            Integer indent = (Integer) item;
            if (minIndent == null || minIndent.compareTo(indent) > 0) {
                minIndent = indent;
            }
        }
        // With no non-blank lines the minimum stays null and 0 is used.
        int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
        // Sized to the input length, since dropping indent and blank edge lines only shortens the
        // text.
        int resultCapacity = lines.size() * 0 + str.length();
        LineMapper indentMapper = LineMapper.INSTANCE;
        int lastLineIndex = lastIndex(lines);
        ArrayList results = new ArrayList();
        int index = 0;
        for (Object item : lines) {
            int nextIndex = index + 1;
            // Guards the index counter against wrapping past Integer.MAX_VALUE; throwIndexOverflow
            // always throws, so the throw null that follows is never reached.
            if (index < 0) {
                throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            String mapped;
            // A line is kept unless it is blank and is also the first or last line; for lines ["",
            // "  a", "  "] with indent 2 only "a" survives.
            if (index != 0 && index != lastLineIndex || !StringsKt.isBlank(line)) {
                mapped = (String) indentMapper.invoke(StringsKt.drop(line, minCommonIndent));
            } else {
                mapped = null;
            }
            if (mapped != null) {
                results.add(mapped);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(resultCapacity);
        CollectionsKt.joinTo(results, builder, "\n", "", "", -1, "...", null);
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        return result;
    }

    /**
     * Combines the two sources through CombineLatestOperator into Kotlin Pairs built by
     * PairCombiner; a null argument fails the Kotlin checks first.
     */
    public static final <T, K> Observable<kotlin.Pair<T, K>> zipWithKeys(Observable<T> source,
                                                           Observable<K> other) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return new CombineLatestOperator<>(source, PairCombiner.INSTANCE, other);
    }

    /**
     * Returns the index of the first descriptor whose handler equals the given id; with no match
     * it falls back to indexOfFirstSpecialItem, so an unknown id selects the Original Lens option
     * or position 0.
     */
    public static final int selectedPosition(List list, LensId LensId) {
        Intrinsics.stringPlus("LOOK:", "DefaultCarouselPresenter#selectedItemPositionInCarousel");
        Object found = null;
        for (Object element : list) {
            if (Intrinsics.areEqual(((AbstractDescriptor) element).getHandler(), LensId)) {
                found = element;
                break;
            }
        }
        AbstractDescriptor it = (AbstractDescriptor) found;
        Integer num = null;
        if (it != null) {
            int idx = list.indexOf(it);
            if (idx != -1) {
                num = idx;
            }
        }
        if (num == null) {
            Intrinsics.checkNotNullParameter("DefaultCarouselPresenter", "tag");
            return indexOfFirstSpecialItem(list);
        }
        return num.intValue();
    }

    /**
     * Copies until read returns -1 and returns the byte total; neither stream is closed or flushed
     * here. Bit 2 of limit selects an 8192-byte buffer in place of bufferSize.
     */
    public static long copyStream(InputStream input, OutputStream out, int bufferSize, int limit, Object obj) throws IOException {
        int BUFFER_SIZE = (limit & 2) != 0 ? 8192 : bufferSize;
        byte[] buffer = new byte[BUFFER_SIZE];
        long bytesCopied = 0;
        while (true) {
            int bytes = input.read(buffer);
            if (bytes < 0) {
                break;
            }
            out.write(buffer, 0, bytes);
            // For example, a 20,000-byte input with an 8192-byte buffer might take reads of 8192,
            // 8192 and 3616 bytes, then -1, returning 20000.
            bytesCopied += (long) bytes;
        }
        return bytesCopied;
    }

    /**
     * The mapping follows the SDK ApiLevel's declaration order: ordinals 0, 1 and 2 give PUBLIC, PRIVATE and
     * DEV, and any other throws NoWhenBranchMatchedException. Reordering its constants changes the result.
     */
    public static final ApiLevel toApiLevel(com.belrorix.camerakit.internal.ApiLevel ApiVersion) {
        int i = ApiVersion.ordinal();
        ApiLevel apiLevel;
        if (i == 0) {
            apiLevel = ApiLevel.PUBLIC;
        } else {
            if (i == 1) {
                apiLevel = ApiLevel.PRIVATE;
            } else if (i != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                apiLevel = ApiLevel.DEV;
            }
        }
        return apiLevel;
    }

    /**
     * Ordinal 0 maps to UNRESTRICTED and 1 to RESTRICTED, and any other throws NoWhenBranchMatchedException. This also
     * depends on the SDK UserDataAccess's constant order.
     */
    public static final UserDataAccess toUserDataAccess(com.belrorix.camerakit.internal.UserDataAccess DataAccessMode) {
        int i = DataAccessMode.ordinal();
        UserDataAccess userDataAccess;
        if (i == 0) {
            userDataAccess = UserDataAccess.UNRESTRICTED;
        } else if (i != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            userDataAccess = UserDataAccess.RESTRICTED;
        }
        return userDataAccess;
    }

    /**
     * The carousel model's descriptor behind a view item: with no item, the selected one; the idle
     * item stands for the Original Lens option; a lens item is matched by its id, the handler's
     * string that LensModelConsumer gave it. Throws IllegalStateException when no descriptor matches.
     */
    public static final AbstractDescriptor findSelectedItem(app.lens2.VisibleState3 state, com.belrorix.camerakit.lenses.LensesComponent.Carousel.CarouselView.CarouselItem item) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        List<AbstractDescriptor> items = state.items;
        if (item == null) {
            int position = state.selectedItemPosition;
            // A selected position outside the list, such as -1, yields null instead of throwing.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }
        for (AbstractDescriptor descriptor : items) {
            // For an item that is not a lens item, any OriginalLensOption descriptor matches, so
            // the first one in list order is returned.
            if (item instanceof app.lens2.CarouselLensItem
                    ? Intrinsics.areEqual(descriptor.getHandler().toString(), ((app.lens2.CarouselLensItem) item).getId())
                    : descriptor instanceof app.lens2.OriginalLensOption) {
                return descriptor;
            }
        }
        throw new IllegalStateException(DnMessages.startBuilder("Selected item with id=").append(item.getLabel()).append(" does not exist in lenses carousel.").toString());
    }

    /**
     * Returns the wrapped string only when the key is a LensId; every other key type gives null.
     */
    public static final String extractLensId(CacheBase2 CacheBase2) {
        Intrinsics.checkNotNullParameter(CacheBase2, "<this>");
        String str = null;
        if (CacheBase2 instanceof LensId) {
            str = ((LensId) CacheBase2).value;
        }
        return str;
    }

    /**
     * Finds implementations of aClass, keeps those the predicate accepts, and returns them sorted
     * in descending ClassAwareComparator order as an unmodifiable list.
     */
    public static <T> List<T> loadServices(Class<T> aClass, Iterable<Class<?>> iterable,
                                           ClassLoader classLoader, ItemPredicate2<T> ItemPredicate2) {
        boolean service = false;
        ArrayList arrayList;
        try {
            // Loading android.app.Application without initializing it only probes for the Android
            // runtime; any failure leaves isAndroid false.
            Class.forName("android.app.Application", false, classLoader);
            service = true;
        } catch (Exception e) {
        }
        boolean isAndroid = service;
        Iterable iterable2;
        if (isAndroid) {
            arrayList = new ArrayList();
            iterable2 = arrayList;
            for (Class implementation : iterable) {
                Object obj = implementation;
                try {
                    // Each listed class must be a subtype of aClass with a public no-argument
                    // constructor; a failure in asSubclass, the constructor lookup or the call
                    // becomes a ServiceConfigurationError naming the class.
                    obj = implementation.asSubclass(aClass).getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", new Object[]{implementation.getName(), th}), th);
                }
                arrayList.add(obj);
            }
        } else {
            ServiceLoader Service1 = ServiceLoader.load(aClass, classLoader);
            // If the given loader finds no provider, the lookup is retried with
            // ServiceLoader.load(Class), which uses the thread's context class loader.
            if (!Service1.iterator().hasNext()) {
                Service1 = ServiceLoader.load(aClass);
            }
            iterable2 = Service1;
        }
        // arrayList is reused for the filtered output, while on Android iterable2 still refers to
        // the earlier list of instances.
        arrayList = new ArrayList();
        for (Object element : iterable2) {
            if (ItemPredicate2.test((T) element)) {
                arrayList.add(element);
            }
        }
        // reverseOrder puts the element the comparator ranks greatest first.
        Collections.sort(arrayList, Collections.reverseOrder(new ClassAwareComparator(ItemPredicate2)));
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Takes a ChunkState from the shared CacheHolder2 pool when one is available, else allocates
     * one, and sets all five fields so no values from an earlier use remain. The array is stored
     * as given, not copied.
     */
    public static final BufferState obtainPooledBuffer(
            byte[] data,
            int readIndex,
            int writeIndex,
            int markerIndex,
            int limit
    ) {
        Intrinsics.checkNotNullParameter(data, "data");
        ChunkState state = CacheHolder2.CACHE.acquire();
        if (state == null) {
            state = new ChunkState();
        }
        state.buffer = data;
        state.readOffset = readIndex;
        state.writeOffset = writeIndex;
        state.markOffset = markerIndex;
        state.length = limit;
        return state;
    }

    /**
     * Builds a FilterInfo from the SDK lens info. The boolean flags are passed by position, so
     * their order must match FilterInfo's constructor, and a null lens id fails the Kotlin null
     * check.
     */
    public static final FilterInfo createLensItem(LensInfo lensInfo, List<? extends AbstractConfig3> paletteItems) {
        String it = lensInfo.getLensId();
        Intrinsics.checkNotNullExpressionValue(it, "lensId");
        return new FilterInfo(
                new LensId(it),
                lensInfo.supportsTouchApi(),
                lensInfo.supportsPresetApi(),
                lensInfo.supportsExternalImage(),
                lensInfo.isTouchBlocking(),
                lensInfo.hasAudioEffect(),
                lensInfo.hasAudioAnalysis(),
                lensInfo.isBitmojiRequired(),
                lensInfo.isRedirectToBitmojiAppRequired(),
                paletteItems
        );
    }

    /**
     * An empty iterable gives the shared EMPTY observable. A single source is returned as s0 of
     * it, without the g(1).E0() wrapping that the multi-source case applies to every source.
     */
    public static final <T> Observable<T> concatAll(Iterable<? extends Subscribable2<T>> rounds) {
        Observable localObservable;
        Iterator localIterator = rounds.iterator();
        if (localIterator.hasNext()) {
            localObservable = Observable.s0((Subscribable2) localIterator.next());
            if (localIterator.hasNext()) {
                localObservable = localObservable.g(1).E0();
                Observable localObject = localObservable;
                // Each later source is wrapped in a TakeUntilObservable over the previous wrapper,
                // chaining every round to the one before it, and merged into the result with
                // Observable.B.
                while (localIterator.hasNext()) {
                    final Observable shared = Observable.s0((Subscribable2) localIterator.next()).g(1).E0();
                    TakeUntilObservable TakeUntilObservable = new TakeUntilObservable(shared, localObject);
                    localObservable = Observable.B(localObservable, TakeUntilObservable);
                    localObject = TakeUntilObservable;
                }
            }
        } else {
            localObservable = EmptyObservable3.EMPTY;
        }
        return localObservable;
    }

    public static final Observable<Object> fromSource(ValueSupplier4<? extends Disposable> ValueSupplier4) {
        return new SourceObservable2(new CallbackDispatcher(ValueSupplier4, null));
    }

    public static Observable<Object> fromSingleValue(ResultSource ResultSource) {
        return new SourceObservable2(new MultiplexedCallback(ResultSource));
    }

    /** A ResultSource's results as its implementors return them: the same stream as fromSingleValue. */
    public static Observable<Object> asObservable(ResultSource source) {
        return fromSingleValue(source);
    }

    /**
     * When bit 2 of i is set, the delay scheduler is the shared single timer scheduler from
     * SchedulingExecutors.
     */
    public static Scheduler createDelayedScheduler(Scheduler scheduler, int delay, Scheduler delayedScheduler, int i) {
        if ((i & 2) != 0) {
            SchedulingExecutors instance = SchedulingExecutors.INSTANCE;
            Object singleScheduler = SchedulingExecutors.singleTimerExecutor.get();
            Intrinsics.checkNotNullExpressionValue(singleScheduler, "SnapScheduling.SINGLE_SCHEDULER.get()");
            delayedScheduler = (Scheduler) singleScheduler;
        } else {
            delayedScheduler = null;
        }

        Intrinsics.checkNotNullParameter(scheduler, "<this>");
        Intrinsics.checkNotNullParameter(delayedScheduler, "delayScheduler");
        // The delay scheduler must not equal the target scheduler by equals; if it does,
        // IllegalArgumentException is thrown.
        if (!Intrinsics.areEqual(delayedScheduler, scheduler)) return new DelayedScheduler(delay, scheduler, delayedScheduler);
        else throw new IllegalArgumentException("You cannot use the same scheduler for scheduling delayed tasks");
    }

    /**
     * The same reference, including both null, gives true; exactly one null gives false; otherwise
     * object1.equals decides.
     */
    public static boolean equalsNullSafe(Object object1, Object object2) {
        boolean z = true;
        if (!(object1 == object2)) {
            z = false;
            if (object1 != null && object2 != null) {
                z = object1.equals(object2);
            }
        }
        return z;
    }

    /**
     * Compares count bytes of a from idx1 with source from idx2 and stops at the first mismatch; a
     * count of 0 or less returns true. Indices are not checked first, so a range past either array
     * throws ArrayIndexOutOfBoundsException. Example: a=[9,1,2], idx1=1, source=[1,2], idx2=0,
     * count=2 gives true.
     */
    public static final boolean rangeEquals(byte[] a, int idx1, byte[] source, int idx2, int count) {
        Intrinsics.checkNotNullParameter(a, "a");
        int i;
        for (int index = 0; index < count; index = i + 1) {
            i = index;
            if (!(a[i + idx1] != source[index + idx2]))
                continue;
            return false;
        }
        return true;
    }

    /**
     * Empty input gives the shared Kotlin empty list and one element gives a singleton list;
     * larger lists are returned as the same instance.
     */
    public static final <T> List<T> toSafeList(List<? extends T> list) {
        switch (list.size()) {
            case 0:
                list = CollectionsKt.emptyList();
                break;
            case 1:
                return singletonListOf(list.get(0));
            default:
                break;
        }
        return (List<T>) list;
    }

    /**
     * Retypes the stream through MultiKindOperator.KIND_17; the element type R is not checked.
     */
    public static final <R> Observable<R> castToType(Observable<?> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source.x0(MultiKindOperator.KIND_17);
    }

    /**
     * The source's completion or error and none of its items; LensTaskCallable's kind 13 merges it in so
     * a failure of the shared stream still reaches its subscribers.
     */
    public static final <T> Observable<T> ignoreElements(Observable<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source.filter(item -> false);
    }

    /**
     * Both combinePairs and zipToPairs call Observable.C with PairCombiner, but only this one
     * checks its arguments for null first.
     */
    public static final <T, K> Observable<kotlin.Pair<T, K>> combinePairs(Observable<T> first, Observable<K> second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        return Observable.C(first, second, PairCombiner.INSTANCE);
    }

    /**
     * The narrowing cast keeps the low 32 bits, so a value survives the round trip only if it
     * fits; 2147483648 casts to -2147483648 and throws.
     */
    public static int toIntExact(long l) {
        int res = (int) l;
        if ((long) res == l) {
            return res;
        }
        throw new ArithmeticException("Value cannot fit in an int: " + l);
    }

    /**
     * Returns -1 for an empty list, which is what describeConfigKey compares its line index with.
     */
    public static final <T> int lastIndex(List<? extends T> list) {
        return list.size() - 1;
    }

    /**
     * Overflow happens only when x and y share a sign and the result's sign differs from x.
     * Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, making x ^ r negative while x ^ y is not, so it
     * throws.
     */
    public static long addExact(long x, long y) {
        long r = x + y;
        if ((x ^ r) < 0L && (x ^ y) >= 0L) {
            throw new ArithmeticException(DnMessages.of("The calculation caused an overflow: ", x, " + ").append(y).toString());
        }
        return r;
    }

    /**
     * The returned list is immutable; set or add throws UnsupportedOperationException.
     */
    public static final <T> List<T> singletonListOf(T t) {
        List<T> listOf = Collections.singletonList(t);
        Intrinsics.checkNotNullExpressionValue(listOf, "java.util.Collections.singletonList(element)");
        return listOf;
    }

    /**
     * A non-empty array is wrapped as a fixed-size list backed by it, so later writes to the array
     * show in the list; an empty array gives the shared empty list.
     */
    public static final <T> List<T> listOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static final <T, K> Observable<kotlin.Pair<T, K>> zipToPairs(Observable<T> source, Observable<K> other) {
        return Observable.C(source, other, PairCombiner.INSTANCE);
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns for
     * anything else, so callers can then handle ordinary failures.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        } else {
            return;
        }
    }

    /**
     * A negative offset or byteCount is caught by one test on their bitwise OR, whose sign bit is
     * set if either is negative. Comparing size - offset with byteCount avoids the overflow that
     * offset + byteCount could hit. Example: size=10, offset=8, byteCount=3 gives 2 < 3 and
     * throws.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(DnMessages.of("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Always throws; describeConfigKey calls it when its line index has wrapped negative.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Back from CarouselUtilsKt, for StateChangeDetector. EmptySnapshot is read as
    // UnselectedSnapshot (no lens selected, so no key); TagSnapshot is written.
    /**
     * Checks run in this order, so a snapshot matching several types takes the first branch. Any
     * other snapshot type throws NoWhenBranchMatchedException.
     */
    public static final CacheBase2 extractKey(ItemSnapshot ItemSnapshot) {
        CacheBase2 c;
        if (ItemSnapshot instanceof UnselectedSnapshot) {
            c = UnknownState.INSTANCE;
        } else {
            if (!(ItemSnapshot instanceof AbstractLensSelection)) {
                if (ItemSnapshot instanceof TagSnapshot) {
                    c = ((TagSnapshot) ItemSnapshot).itemId;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                c = ((AbstractLensSelection) (ItemSnapshot)).getSessionId();
            }
        }

        return c;
    }
}
