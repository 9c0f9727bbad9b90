package app.support

import app.lens2.Observable

// Missing from the first commit as a Kotlin name: CarouselBuilder2.kt, TooltipTimeoutFactory.kt,
// LensFavoritesState.kt and LensCollectionsFactory.kt `import app.support.withClassKey`, the
// helper ObservableBindingKt.withClassKey holds (map through a TypeMatcher keyed by the class).
@Suppress("UNCHECKED_CAST")
fun <T> withClassKey(cls: Class<T>, kind: Int, source: Observable<*>): Observable<T> =
    ObservableBindingKt.withClassKey(cls, kind, source) as Observable<T>
