@file:JvmName("ViewInsetsMerger")

package app.lens2

fun combineInsets(parentViewInsets: Observable<ViewInsets>, skipDownstream: Boolean): CarouselTransformer<Insets, Insets> {
    val transformers = mutableListOf<CarouselTransformer<Insets, Insets>>()

    // Parent insets always come first; the downstream transformer is appended only when
    // skipDownstream is false.
    transformers.add(parentViewInsets.toObservableTransformer())

    if (!skipDownstream) {
        transformers.add(UpstreamTransformer2.DOWNSTREAM_INSTANCE)
    }

    return combine(*transformers.toTypedArray())
}
