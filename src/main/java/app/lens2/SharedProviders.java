/*
 * Holds two shared single-value observables, one emitting the empty carousel state and one the
 * non-empty carousel state.
 */
package app.lens2;

public abstract class SharedProviders {
    public static final Observable<EmptyCarouselState> firstProvider = new ScalarSingle<>(EmptyCarouselState.INSTANCE);
    public static final Observable<NonEmptyCarouselState> secondProvider = new ScalarSingle<>(NonEmptyCarouselState.INSTANCE);
}
