/*
 * Splits one upstream sequence into per-key groups: each item's key picks or creates a KeyedGroup,
 * the new group is sent downstream, and the selected value is queued into that group's GroupState
 * and drained. The inherited AtomicInteger is a reference count that starts at 1 for the main
 * subscriber and gains 1 for each group created. Upstream is disposed from dispose only when that
 * count falls to zero. Completion and errors are pushed into every open group before the
 * downstream is told.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;


public final class GroupByObserver<T, K, V> extends AtomicInteger implements LensObserver2<T>, Disposable {
    /**
     * Sentinel stored in the map in place of a null key, because ConcurrentHashMap rejects null
     * keys.
     */
    public static final Object NULL_KEY;
    public final int bufferSize;
    public final AtomicBoolean cancelled;
    public final boolean delayError;
    public final LensObserver2<? super KeyedValue<K, V>> downstream;
    /**
     * Keyed by the selector's result, or by NULL_KEY for null; concurrent because items and
     * terminal events may clear or read it from different threads.
     */
    public final Map<Object, KeyedGroup<K, V>> groups;
    public final IoFunction<? super T, ? extends K> keySelector;
    public Disposable upstream;
    public final IoFunction<? super T, ? extends V> valueSelector;

    static {
        NULL_KEY = new Object();
    }

    public GroupByObserver(final LensObserver2<? super KeyedValue<K, V>> downstream, final IoFunction<? super T, ? extends K> keySelector, final IoFunction<? super T, ? extends V> valueSelector, final int bufferSize, final boolean delayError) {
        this.cancelled = new AtomicBoolean();
        this.downstream = downstream;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
        this.groups = new ConcurrentHashMap<>();
        // The initial share of 1 belongs to the main subscriber; dispose gives it back.
        this.lazySet(1);
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose release the main share, so repeated calls
        // cannot push the count below the number of live groups.
        if (this.cancelled.compareAndSet(false, true) && this.decrementAndGet() == 0) {
            this.upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override
    public void onComplete() {
        // The groups are copied before clearing so that the map can be emptied before each group
        // is marked done and drained.
        final ArrayList<KeyedGroup> list = new ArrayList<KeyedGroup>(this.groups.values());
        this.groups.clear();
        for (final KeyedGroup group : list) {
            final GroupState state = group.state;
            state.done = true;
            state.drain();
        }
        this.downstream.onComplete();
    }
    
    @Override
    public void onError(final Throwable error) {
        final ArrayList<KeyedGroup> list = new ArrayList<KeyedGroup>(this.groups.values());
        this.groups.clear();
        for (final KeyedGroup group : list) {
            final GroupState state = group.state;
            // The error is set before done, so a drain that sees done also sees the error.
            state.error = error;
            state.done = true;
            state.drain();
        }
        this.downstream.onError(error);
    }

    @Override
    public void onNext(final T t) {
        Object key;
        try {
            key = this.keySelector.apply2(t);
        }
        catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
        }
        Object mapKey;
        if (key != null) {
            mapKey = key;
        }
        else {
            mapKey = GroupByObserver.NULL_KEY;
        }
        KeyedGroup group = this.groups.get(mapKey);
        if (group == null) {
            // After dispose no new groups are opened, and items for unseen keys are dropped, but
            // existing groups still get their values.
            if (this.cancelled.get()) {
                return;
            }
            // The group keeps the original key, which can be null, while the map uses the
            // sentinel.
            final GroupState newState = new GroupState<>(this.bufferSize, this, key, this.delayError);
            group = new KeyedGroup<>(key, newState);
            this.groups.put(mapKey, group);
            // Each new group adds one reference, so upstream stays alive while groups are open
            // even after the main subscriber disposes.
            this.getAndIncrement();
            ((LensObserver2) this.downstream).onNext(group);
        }
        Object value;
        try {
            value = this.valueSelector.apply2(t);
            // A null value becomes a NullPointerException and takes the same error path as a
            // selector failure.
            Objects.requireNonNull(value, "The value supplied is null");
        }
        catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
        }
        final GroupState state = group.state;
        state.queue.offer(value);
        state.drain();
    }
    
    @Override
    public void onSubscribe(final Disposable upstream) {
        // Only the first valid subscription is accepted; later ones are rejected by
        // DisposableHelper.validate.
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
        }
    }
}
