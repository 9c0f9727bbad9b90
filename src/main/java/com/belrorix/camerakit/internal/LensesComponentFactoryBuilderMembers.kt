// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createFilterRequestTransformer
// (j0_2.m), which sets the single transformer of its TransformerBuilder (UriDataRouter kind 5) and reads
// back the request and response stages, under names UriDataRouter doesn't have: they read its slots.
package com.belrorix.camerakit.internal

import app.lens2.Supplier
import app.lens2.UriDataRouter

// The composed filter-request transformer: the Transformer5 that ForwardingPipeline takes from first.
var UriDataRouter<*>.singleTransformer: Any?
    get() = first
    set(value) {
        first = value
    }

// The (int) constructor's default branch (still in UriDataRouterMoved.java) holds the two stages as lazy
// values (a LazyValue, the tree's Supplier, and an UnsafeLazyValue), built on first read: the request
// stage from the router itself, the response stage from a shared default. Until that branch comes in
// they are unset, and these read null.
val UriDataRouter<*>.requestStage: Any?
    get() = (second as Supplier<*>?)?.get()

val UriDataRouter<*>.responseStage: Any?
    get() = (third as Supplier<*>?)?.get()
