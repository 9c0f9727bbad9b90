// Names LensesComponentFactoryCases.kt imports from package lenses for its configuration, filter-request
// and component-builder code (j0_2.p createCofConfiguration, j0_2.m createFilterRequestTransformer, the
// builders of h, n and g) that are the tree's classes (or a library's) under other names: each stands here
// for the class it is, so the first commit's import lines and the lines that use them resolve as they are.
package lenses

import app.lens2.CompositeTransformer
import app.lens2.Transformer5

// The sentinel of the generated DI code (a lazy slot holds it until built) and its reentrancy check.
typealias Uninitialized = app.lens2.LazyLock
typealias ScopedCheck = app.lens2.LazyLock

// The generated DI code's helpers: its builder checks (checkBuilderRequirement: dagger's Preconditions) and
// a Closeable as a Disposable to add to the component's disposables (toDisposable: FlowUtilsKt.fromCloseable).
object CoreUtils {
    @JvmStatic
    fun <T> checkBuilderRequirement(requirement: T?, clazz: Class<T>) =
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz)

    @JvmStatic
    fun toDisposable(closeable: java.io.Closeable): app.lens2.Disposable = app.lens2.FlowUtilsKt.fromCloseable(closeable)
}

// A stream of one given value, as the builders' slots take their fixed settings: the tree's ScalarSingle.
typealias JustObservable<T> = app.lens2.ScalarSingle<T>

// A provider of one given (non-null) instance, as the lens core's builder takes its resource and asset
// loaders: dagger's InstanceFactory.
fun <T : Any> InstanceProvider(instance: T): dagger.internal.Factory<T> = dagger.internal.InstanceFactory.create(instance)

// The standard COF defaults: each lens feature setting paired with the key it is configured under.
typealias StandardConfigDefaults = app.lens2.LensFeatureFlagRegistrar

// The lens core's filter-request steps composed in order (CompositeTransformer's Transformer5[]
// constructor: each step composes onto the previous one's output). The caller spreads its set into
// the arguments.
fun CompositeSingleTransformer(vararg singleTransformers: Transformer5<*, *>): CompositeTransformer =
    CompositeTransformer(singleTransformers)

// The filter-request transformer's builder: UriDataRouter's (int) constructor (kind 5), whose first slot
// holds the single transformer (ForwardingPipeline reads it from there) and whose second and third hold
// the request and response stages as lazy values. The two type arguments the caller gives are only its
// upstream and downstream (the lens core); UriDataRouter's own slot type is not one of them.
@Suppress("unused")
typealias TransformerBuilder<Upstream, Downstream> = app.lens2.UriDataRouter<Any?>

// Two slot types of the lens core's builder (LensCoreComponentBuilder): its frame consumer, the
// ValueConsumer that the lens core (RenderSession) takes and EmptyConsumers.NONE is, and its render
// listener, the Marker40 that RenderSession takes and NoOpRenderListener (SharedConstant) is. (The
// tree's app.lens2.EventConsumer and app.lens2.RenderListener are other classes.)
typealias EventConsumer<T> = app.lens2.ValueConsumer<T>
typealias RenderListener = app.lens2.Marker40
