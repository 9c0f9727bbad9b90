/*
 * Updates a VisibleState3 view model through a function object whose branch is chosen by id. With
 * id 0, the input is a Boolean seen flag. The result is a copy of the stored view model in which
 * each ActionButton whose id equals DefaultSection.INSTANCE carries that flag, while every other
 * item is kept unchanged and in the same order.
 */
package app.lens2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelSeenUpdater implements IoFunction {
    public final VisibleState3 viewModel;
    public final int id;

    @Override
    public final Object apply2(Object input) {
        switch (id) {
            case 0: {
                // Applies the seen flag to the items of the default section.
                Boolean seen = (Boolean) input;
                VisibleState3 state = (VisibleState3) viewModel;
                Iterable<?> items = state.items;
                // Sized to the item count when items is a Collection, and to 10 otherwise.
                ArrayList<AbstractDescriptor> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (AbstractDescriptor item : (Iterable<AbstractDescriptor>) items) {
                    if (item instanceof ActionButton) {
                        ActionButton seenItem = (ActionButton) item;
                        if (Intrinsics.areEqual(seenItem.id, DefaultSection.INSTANCE)) {
                            // The mask 15 marks the first four properties as kept from seenItem,
                            // so only the fifth, the seen flag, changes. The null and false
                            // arguments in those positions are ignored.
                            item = ActionButton.copy$default(seenItem, null, null, false, null, seen, 15);
                        }
                    }
                    list.add(item);
                }
                // The mask 253 is 11111101 in binary, with only bit 1 clear. So only the second
                // argument, the new list, is applied, and every other property is kept from state.
                return VisibleState3.copy(state, false, list, 0, false, false, false, false, null, 253);
            }
            default: {
                BaseState3 model = (BaseState3) input;
                VisibleState3 state = (VisibleState3) viewModel;
                throw null;
            }
        }
    }

    public ViewModelSeenUpdater(VisibleState3 visibleState3, int id) {
        this.id = id;
        this.viewModel = visibleState3;
    }
}
