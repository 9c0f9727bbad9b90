package app.lens2;

public final class ListScrollHandler implements IoFunction, ItemPredicate {

    public final ImagePickerListBinder state;

    @Override
    public Object apply(Object t) {
        ImagePickerListBinder state = this.state;
        EventStream isPaging = (EventStream) t;
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(isPaging, "");
        return state.loading;
    }

    @Override
    public boolean isLastVisible(Object t) {
        ImagePickerListBinder state = this.state;
        Integer lastVisibleItemPosition = (Integer) t;
        NullChecks.checkParameter(state, "");
        NullChecks.checkParameter(lastVisibleItemPosition, "lastVisibleItemPosition");
        return lastVisibleItemPosition.intValue() == state.adapter.items.size() - 1;
    }

    public ListScrollHandler(ImagePickerListBinder imagePickerListBinder, int mode) {
        this.state = imagePickerListBinder;
    }
}
