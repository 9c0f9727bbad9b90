/*
 * Hands out gRPC subchannels in turn from a fixed, nonempty list, with one atomic counter shared
 * across threads. The counter starts one below the given start index, so the first pick returns
 * that index. matches treats two pickers as alike when their lists are the same size and one set
 * of subchannels contains the other, whatever the order.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import com.google.common.base.MoreObjects;

import io.grpc.LoadBalancer;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends SelectableItem {
    public static final AtomicIntegerFieldUpdater<RoundRobinPicker> INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "c");
    public final List<LoadBalancer.Subchannel> list;
    // Updated through INDEX_UPDATER, which finds this field by its name.
    public volatile int c;

    @Override
    public final PickResult pick(LoadBalancer.PickSubchannelArgs args) {
        List<LoadBalancer.Subchannel> list = this.list;
        int size = list.size();
        int incrementAndGet = INDEX_UPDATER.incrementAndGet(this);
        // Example: with size 3, when the counter reaches 3, wrapped is 0; the compare-and-set
        // stores 0 only if no other thread moved the counter meanwhile, and this pick uses index 0
        // either way.
        if (incrementAndGet >= size) {
            int wrapped = incrementAndGet % size;
            INDEX_UPDATER.compareAndSet(this, incrementAndGet, wrapped);
            incrementAndGet = wrapped;
        }
        return PickResult.withSubchannel(list.get(incrementAndGet));
    }

    public RoundRobinPicker(List<LoadBalancer.Subchannel> list, int startIndex) {
        super(null);
        Preconditions.checkArgument(!list.isEmpty(), "empty list");
        this.list = list;
        this.c = startIndex - 1;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(RoundRobinPicker.class.getSimpleName());
        builder.add("list", this.list);
        return builder.toString();
    }

    @Override
    public final boolean matches(SelectableItem other) {
        if (!(other instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker picker = (RoundRobinPicker) other;
        return picker == this || (this.list.size() == picker.list.size() && new HashSet<>(this.list).containsAll(picker.list));
    }
}
