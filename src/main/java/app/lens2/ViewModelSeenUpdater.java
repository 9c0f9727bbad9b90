package app.lens2;

import java.util.ArrayList;

public final class ViewModelSeenUpdater implements IoFunction {
    public final VisibleState3 viewModel;
    public final int id;

    @Override
    public final Object apply2(Object input) {
        switch (id) {
            case 0: {
                // Applies the seen flag to the items of the default section.
                Boolean seen = (Boolean) input;
                SeenListState state = (SeenListState) viewModel;
                Iterable<?> items = state.items;
                ArrayList<ListItem> list = new ArrayList<>(IterableSizes.sizeOrDefault(items, 10));
                for (ListItem item : (Iterable<ListItem>) items) {
                    if (item instanceof SeenItem) {
                        SeenItem seenItem = (SeenItem) item;
                        if (NullSafe.areEqual(seenItem.section, DefaultSection.INSTANCE)) {
                            item = SeenItem.copy(seenItem, null, null, false, null, seen, 15);
                        }
                    }
                    list.add(item);
                }
                return SeenListState.copy(state, false, list, 0, false, false, false, false, null, 253);
            }
            default: {
                BaseState3 model = (BaseState3) input;
                SeenListState state = (SeenListState) viewModel;
                throw null;
            }
        }
    }

    public ViewModelSeenUpdater(VisibleState3 visibleState3, int id) {
        this.id = id;
        this.viewModel = visibleState3;
    }
}
