package app.rx

import app.lens2.Observable
import app.lens2.TypeMatcher

// Missing from the first commit; LensSessionFactory.kt reads its setting as
// TypedObservables.castTo(Long::class.javaObjectType, 0, observeLong(...)): each value cast to the
// class through a TypeMatcher, as app.support.withClassKey does.
object TypedObservables {
    @JvmStatic
    fun <T> castTo(cls: Class<T>, kind: Int, source: Observable<*>): Observable<T> =
        source.map(TypeMatcher<Any?, T>(cls, kind))
}
