package app.lens2;

import app.lens2.k42;

public final class StateMatchPredicate<T> implements ItemPredicate {
    public static final StateMatchPredicate INSTANCE = new StateMatchPredicate();

    @Override
    public boolean test(final Object value) {
        Callback6 callback = (Callback6) value;
        k42.j(callback, "");
        StateItem item = (StateItem) ((ItemCallback) callback).item;
        return k42.g(item.createHandle(), EmptyState5.EMPTY);
    }
}
