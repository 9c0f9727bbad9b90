package app.lens2

import com.belrorix.camerakit.internal.DisposableHelper

// CallbackDispatcher's kind 18 and ReactiveUtilsKt.fromSource, moved out.
class DisposableSource(val source: ValueSupplier4<out Disposable>, val argument: Any?) : ObservableOnSubscribe<Any> {

    override fun subscribe(cx: ObservableEmitter<Any>) {
                val destroyable = source
                val lifecycleState = argument
                val lifecycleStateEmitter = cx as SafeSubscriber
                // Nothing is registered or emitted once the subscriber is disposed.
                if (!lifecycleStateEmitter.isDisposed()) {
                    // The releasable is tied to the subscriber before emitting, so disposing the
                    // subscriber releases it. A null value emits nothing.
                    DisposableHelper.set(lifecycleStateEmitter, destroyable.getValue2())
                    if (lifecycleState != null) {
                        lifecycleStateEmitter.onNext(lifecycleState)
                    }
                }
    }

    companion object {
        @JvmStatic
        fun fromSource(ValueSupplier4: ValueSupplier4<out Disposable>): Observable<Any> {
            return SourceObservable2<Any>(DisposableSource(ValueSupplier4, null))
        }
    }
}
