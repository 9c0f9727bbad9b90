/*
 * Builds one transformer from the parent insets stream, adding the downstream transformer after it
 * unless skipDownstream is true.
 */
@file:JvmName("ViewInsetsMerger")

package app.lens2

fun <Insets : ValueMapper<ViewInsets, Insets>> combineInsets(parentViewInsets: Observable<ViewInsets>, skipDownstream: Boolean): CarouselTransformer<Insets, Insets> {
    val transformers = mutableListOf<CarouselTransformer<Insets, Insets>>()

    transformers.add(ObservableTransformers.toObservableTransformer(parentViewInsets))

    // With skipDownstream true, only the parent-insets transformer is combined.
    if (!skipDownstream) {
        transformers.add(UpstreamTransformer2.DOWNSTREAM_INSTANCE as CarouselTransformer<Insets, Insets>)
    }

    return ObservableTransformers.combine(*transformers.toTypedArray()) as CarouselTransformer<Insets, Insets>
}
