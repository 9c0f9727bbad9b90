/*
 * Binds to one ImagePickerListBinder and answers two questions about it: apply maps any stream to
 * the binder's loading value, and isLastVisible reports whether a position is the adapter's last
 * item.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ListScrollHandler implements IoFunction, ItemPredicate {

    public final ImagePickerListBinder state;

    @Override
    public Object apply(Object t) {
        ImagePickerListBinder state = this.state;
        EventStream isPaging = (EventStream) t;
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(isPaging, "");
        return state.loading;
    }

    @Override
    public boolean isLastVisible(Object t) {
        ImagePickerListBinder state = this.state;
        Integer lastVisibleItemPosition = (Integer) t;
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(lastVisibleItemPosition, "lastVisibleItemPosition");
        // With 10 items only position 9 matches; with an empty list the target is -1.
        return lastVisibleItemPosition.intValue() == state.adapter.items.size() - 1;
    }

    public ListScrollHandler(ImagePickerListBinder imagePickerListBinder, int mode) {
        this.state = imagePickerListBinder;
    }
}
