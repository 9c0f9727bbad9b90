/*
 * Each typed constructor pairs a kind with a delegate of the matching type, and the interface
 * methods cast delegate back to that type. apply spreads an array over a three- or four-argument
 * function. subscribe adds an emitter to an ImageProcessorOperation's listeners. get2 builds an
 * object through a no-argument Constructor. getNavigator wraps a ResourceResolver in a
 * ResourceDataSource.
 */
package app.lens2

import com.belrorix.camerakit.internal.DisposableHelper
import com.looksery.sdk.io.ResourceResolver
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/**
 * Implements many callback interfaces at once: [kind] selects the behaviour and
 * [delegate] holds the object that kind works on.
 */
class MultiTypeDelegate :
    Mapper<Any?, Any?>,
    ObservableOnSubscribe<Any?>,
    ValueSupplier2<Any?>,
    NavigatorOwner {

    val kind: Int
    var delegate: Any? = null

    /**
     * Only kind is set here, so delegate is null and must be assigned before any method that casts
     * it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(bag: ImageProcessorOperation) {
        kind = 3
        delegate = bag
    }

    constructor(resolver: ResourceResolver) {
        kind = 28
        delegate = resolver
    }

    constructor(instanceConstructor: Constructor<*>) {
        kind = 14
        delegate = instanceConstructor
    }

    constructor(function: TriFunction<Any?, Any?, Any?, Any?>) {
        kind = 5
        delegate = function
    }

    constructor(function: QuadFunction<Any?, Any?, Any?, Any?, Any?>) {
        kind = 13
        delegate = function
    }

    /**
     * kind is not checked, so delegate must already be a ResourceResolver, as set by the kind-28
     * constructor.
     */
    override fun getNavigator(): DataSource {
        return ResourceDataSource(delegate as ResourceResolver)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Any kind other than 5 takes the four-argument branch. For example, kind 13 with a
        // 4-element array calls apply(values[0], values[1], values[2], values[3]), while a
        // 3-element array throws IllegalArgumentException.
        when (kind) {
            5 -> {
                val values = value as Array<Any?>
                if (values.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got ${values.size}")
                }
                return (delegate as TriFunction<Any?, Any?, Any?, Any?>).apply3(values[0], values[1], values[2])
            }
            else -> {
                val values = value as Array<Any?>
                if (values.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got ${values.size}")
                }
                return (delegate as QuadFunction<Any?, Any?, Any?, Any?, Any?>).apply(values[0], values[1], values[2], values[3])
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            3 -> {
                val safeEmitter = LensMenuFactory.create(emitter, "emitter")
                val base = emitter as SafeSubscriber<Any?>
                // The disposable is set on base through DisposableHelper before safeEmitter joins
                // the listeners, and neither step runs on a disposed subscriber.
                if (!base.isDisposed()) {
                    val remover = DeferredRemoval(delegate as ImageProcessorOperation, safeEmitter)
                    DisposableHelper.set(base, RunnableConsumer(remover))
                    (delegate as ImageProcessorOperation).listeners.add(safeEmitter)
                }
                // Disposal is checked again before emitting, so a subscriber disposed in between
                // receives no onNext.
                if (!base.isDisposed()) {
                    base.onNext(safeEmitter)
                }
            }
            // The other kinds were moved with their lines to MultiTypeDelegateCases.kt.
        }
    }

    override fun get2(): Any {
        // If the constructor itself throws, the InvocationTargetException is unwrapped, so the
        // RuntimeException's cause is that thrown exception. IllegalAccessException becomes an
        // AssertionError.
        try {
            return (delegate as Constructor<*>).newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke ${delegate as Constructor<*>} with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke ${delegate as Constructor<*>} with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }
}
