package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * Records a consumer's tag on a DefaultConsumable and drops it from the consumers on the first
 * consume (moved out of DispatchTask3, case 14).
 */
public final class ConsumeTask implements Action {
    public final Object target;
    public final Object argument;

    public ConsumeTask(DefaultConsumable target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        DefaultConsumable defaultConsumable = (DefaultConsumable) this.target;
        Object tag = this.argument;
        Intrinsics.checkNotNull(defaultConsumable, "this$0");
        Intrinsics.checkNotNull(tag, "$tag");
        Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer#consume");
        List<?> list;
        // The tag is appended and the history snapshot taken under the same lock, so the
        // list includes this tag.
        synchronized (defaultConsumable.history) {
            defaultConsumable.history.add(tag.toString());
            list = CollectionsKt.toList(defaultConsumable.history);
        }
        // When this tag is the only one recorded, the consumable removes itself from
        // consumers. Otherwise it stays registered.
        if (list.size() == 1) {
            Objects.toString(defaultConsumable.value);
            tag.toString();
            Intrinsics.checkNotNull("ReplayNonConsumedObservableTransformer", "tag");
            defaultConsumable.consumers.remove(defaultConsumable);
        } else {
            Objects.toString(defaultConsumable.value);
            list.toString();
            Intrinsics.checkNotNull("ReplayNonConsumedObservableTransformer", "tag");
        }
        return;
    }
}
