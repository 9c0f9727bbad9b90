package app.support;

import app.lens2.Observable;
import app.lens2.TypeMatcher;

public final class ObservableBindingKt {
    /**
     * Shorthand for map with a TypeMatcher keyed by the given class and int.
     */
    public static Observable withClassKey(Class cls, int i10, Observable observable) {
        return observable.map(new TypeMatcher<>(cls, i10));
    }
}
