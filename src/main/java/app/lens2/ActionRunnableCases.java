/*
 * Runs one teardown or notification step, chosen by the kind that the constructor overload fixes,
 * against the target that overload stored. Each constructor pairs one target type with one kind,
 * and run casts target back to that type, so the two must agree or the cast throws. Many kinds
 * dispose or release what the target holds: a disposable scope, listener handles, a ref-counted
 * resource or an orientation listener. Others push one fixed value into a view or consumer.
 * Anything thrown inside run, checked or not, leaves through rethrow$ unchanged.
 */
package app.lens2;

// Moved out of ActionRunnable.java (stays on build/excluded.txt): run's kinds 0-2, 5, 7, 9-12, 15-22, 24 and 26-29
// (29 is the default) with their constructors (kind 27's stays in ActionRunnable so a ValueStream does not
// fall to the ValueConsumer overload). Each needs a name found nowhere (ScopeHolder, w_2,
// InMemoryConfigurationRepository, EventView, StateView, ModelView, DisplayOrientationListener, LazyOwner,
// ContentCoreResourceManager, VisibilityChange ...), a class still out (DispatchHolder,
// DagMachine, CarouselAttachProvider, RemoteAssetsProcessor) or members the built classes lack
// (StatusHolder.scope, MediaProcessor.lock, AudioEncoderConfig.inputQueue ...). Kind 3 (w_2, i.e.
// NetworkStatusManager) went back to ActionRunnable.java with its constructor.
// Kind 12 (RemoteAssetsProcessor) went back with its constructor.
// Kind 1 (DispatchHolder's runTask) went back with its constructor; kind 26 (cancelling
// DispatchHolder kind 18's download call, slotD read as its fourth slot).
// Kind 2 (DagMachine's logState; DagMachine is in the build now) went back with its constructor,
// and kind 25 (DeferredStream's activation request; consumer() read as Pipeline.getInputs()).
// The original class header and the imports of the file are kept below as they were.
import kotlin.jvm.internal.Intrinsics;
import android.view.OrientationEventListener;
import android.view.Surface;

import app.holder.DispatchHolder;
import unnamed.Marker;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;

/**
 * Both fields are final and set only by the constructors below, so an instance runs the same step
 * each time run is called.
 */
public final class ActionRunnable implements Action {
    // Selects which of the actions below this instance runs; set by the constructor overload used.
    public final int kind;
    /**
     * The object the chosen step works on. Its runtime type is the parameter type of the
     * constructor that set kind, which is what each case's cast relies on.
     */
    public final Object target;

    @Override
    public void run() {
        // The whole switch sits in one try so that checked exceptions, such as those from
        // Closeable.close or Semaphore.acquire, can leave run through rethrow$ without being
        // declared.
        try {
            switch (this.kind) {
                case 0:
                    ScopeHolder scopeHolder = (ScopeHolder) this.target;
                    Intrinsics.checkNotNullParameter(scopeHolder, "this$0");
                    // Mask bit 1 makes disposeAll swap the null selector for one that accepts
                    // every key, so the whole scope registry is disposed before the holder's items
                    // are cleared.
                    Adapter.disposeAll(scopeHolder.scope, null, 1);
                    scopeHolder.items.clear();
                    return;
                case 5:
                    InMemoryConfigurationRepository repository = (InMemoryConfigurationRepository) this.target;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter("InMemoryConfigurationRepository", "tag");
                    // Calls getValue2 on each registered listener in turn. The values returned are
                    // not kept; the call itself is the notification.
                    Iterator<ValueSupplier4<UnitValue>> listenerIterator = repository.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().getValue2();
                    }
                    return;
                case 7:
                    CarouselAttachProvider carouselAttachProvider = (CarouselAttachProvider) this.target;
                    Intrinsics.checkNotNullParameter(carouselAttachProvider, "this$0");
                    Intrinsics.checkNotNullParameter("AttachCarouselAndSnappablesToCamera", "tag");
                    // Pushes TRUE into the provider's snappablesEnabled consumer, so this step
                    // enables and never disables.
                    carouselAttachProvider.snappablesEnabled.accept(Boolean.TRUE);
                    return;
                case 9:
                    DefaultLensAudioProcessor defaultLensAudioProcessor = (DefaultLensAudioProcessor) this.target;
                    Intrinsics.checkNotNullParameter(defaultLensAudioProcessor, "this$0");
                    // Publishes the empty value to the processors flow first, then points the
                    // subscription's reference at the shared empty disposable.
                    defaultLensAudioProcessor.processorsFlow.publish(EmptyValue.INSTANCE);
                    DisposableHolder disposableHolder = defaultLensAudioProcessor.subscription;
                    com.belrorix.camerakit.internal.EmptyDisposable disposed = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
                    com.belrorix.camerakit.internal.DisposableHelper.set(disposableHolder.reference, disposed);
                    return;
                case 10:
                    StatusHolder statusHolder = (StatusHolder) this.target;
                    Intrinsics.checkNotNullParameter(statusHolder, "this$0");
                    // Same full-scope disposal as kind 0, with no item list to clear afterwards.
                    Adapter.disposeAll(statusHolder.scope, null, 1);
                    return;
                case 11:
                    OutputsProvider outputsProvider = (OutputsProvider) this.target;
                    Intrinsics.checkNotNullParameter(outputsProvider, "this$0");
                    // Feeds the idle state into the provider's mapper. Whatever the mapper returns
                    // is dropped.
                    outputsProvider.mapper.apply(IdleState8.INSTANCE);
                    return;
                case 15:
                    ValueConsumer valueConsumer2 = (EventView) this.target;
                    Intrinsics.checkNotNullParameter(valueConsumer2, "$view");
                    // Kinds 15, 20, 21 and 27 each hand one fixed singleton to the view they were
                    // built with. They differ only in the view type and the value sent.
                    valueConsumer2.accept(IgnoringSink2.INSTANCE);
                    return;
                case 16:
                    UriDataRouter uriDataRouter = (UriDataRouter) this.target;
                    Intrinsics.checkNotNullParameter(uriDataRouter, "this$0");
                    // Releases every listener handle first, then drains the third map. Each entry
                    // is removed through the iterator before its ResourceHandle is released.
                    for (Handle handle : (Iterable<Handle>) uriDataRouter.listeners) {
                        handle.release();
                    }
                    // The isEmpty test only avoids creating an iterator; draining an empty map
                    // would change nothing either way.
                    if (!((ConcurrentHashMap) uriDataRouter.third).isEmpty()) {
                        Iterator entryIterator = ((ConcurrentHashMap) uriDataRouter.third).entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            entryIterator.remove();
                            ((ResourceHandle) entry.getValue()).release();
                        }
                    }
                    return;
                case 17:
                    ContentCoreResourceManager resourceManager = (ContentCoreResourceManager) this.target;
                    Intrinsics.checkNotNullParameter(resourceManager, "this$0");
                    // Decrements refCount under the manager's lock, and the resource is closed and
                    // cleared only once the count reaches zero or below. Example: a count of 2
                    // becomes 1 and the resource stays; a second run makes it 0 and closes it. The
                    // returns inside try still pass through finally, so the lock is always
                    // released.
                    Lock lock = resourceManager.lock;
                    lock.lock();
                    try {
                        int count = resourceManager.refCount - 1;
                        resourceManager.refCount = count;
                        Intrinsics.stringPlus("attach, dispose, refCount=", Integer.valueOf(count));
                        Intrinsics.checkNotNullParameter("ContentCoreResourceManager", "tag");
                        if (resourceManager.refCount <= 0) {
                            Intrinsics.checkNotNullParameter("ContentCoreResourceManager", "tag");
                            Closeable closeable = resourceManager.resource;
                            if (closeable != null) {
                                closeable.close();
                            }
                            // Clearing the field after close means a later run that pushes
                            // refCount below zero finds null and does not close the resource
                            // again.
                            resourceManager.resource = null;
                            return;
                        }
                        return;
                    } finally {
                        lock.unlock();
                    }
                case 18:
                    MediaProcessor mediaProcessor = (MediaProcessor) this.target;
                    Intrinsics.checkNotNullParameter(mediaProcessor, "this$0");
                    Lock lock2 = mediaProcessor.lock;
                    lock2.lock();
                    try {
                        // Wakes every thread waiting on idleCondition, but only when no item is
                        // active. signalAll must be called while holding the lock the condition
                        // belongs to, which is why it sits between lock and unlock.
                        if (mediaProcessor.activeItem.get() == null) {
                            mediaProcessor.idleCondition.signalAll();
                        }
                    } finally {
                        lock2.unlock();
                    }
                    return;
                case 19:
                    AudioEncoderConfig audioEncoderConfig = (AudioEncoderConfig) this.target;
                    Intrinsics.checkNotNullParameter(audioEncoderConfig, "this$0");
                    MultiModeWrapper multiModeWrapper = audioEncoderConfig.inputQueue;
                    ((Semaphore) multiModeWrapper.permits).acquire();
                    CodecInputData input = (CodecInputData) ((ConcurrentLinkedQueue) multiModeWrapper.pending).remove();
                    input.codec.queueInputBuffer(input.index, 0, 0, 0L, 4);
                    return;
                case 20:
                    ValueConsumer valueConsumer3 = (StateView) this.target;
                    Intrinsics.checkNotNullParameter(valueConsumer3, "$view");
                    valueConsumer3.accept(ClosedState2.INSTANCE);
                    return;
                case 21:
                    ValueConsumer valueConsumer4 = (ModelView) this.target;
                    Intrinsics.checkNotNullParameter(valueConsumer4, "$view");
                    valueConsumer4.accept(IdleState15.INSTANCE);
                    return;
                case 22:
                    OrientationEventListener orientationEventListener = (DisplayOrientationListener) this.target;
                    Intrinsics.checkNotNullParameter(orientationEventListener, "$orientationListener");
                    // Stops the listener's orientation callbacks.
                    orientationEventListener.disable();
                    return;
                case 24:
                    LensCoreModule lensCoreModule = (LensCoreModule) this.target;
                    Intrinsics.checkNotNullParameter(lensCoreModule, "this$0");
                    Adapter.disposeAll(lensCoreModule.scope, null, 1);
                    return;
                case 27:
                    ValueStream valueStream = (ValueStream) this.target;
                    Intrinsics.checkNotNullParameter(valueStream, "$view");
                    valueStream.accept(IgnoringNoOp.INSTANCE);
                    return;
                case 28:
                    ComponentProvider5 componentProvider5 = (ComponentProvider5) this.target;
                    Intrinsics.checkNotNullParameter(componentProvider5, "this$0");
                    ((ValueConsumer) componentProvider5.second).accept(new VisibilityChange(Visibility3.INSTANCE));
                    return;
                default:
                    // Reached for kind 29, set only by the LazyOwner constructor, and for any kind
                    // that has no case of its own.
                    LazyOwner lazyOwner = (LazyOwner) this.target;
                    Intrinsics.checkNotNullParameter(lazyOwner, "this$0");
                    if ((LazyResult) lazyOwner.lazyValue.getValue() != null) {
                        throw null;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable rather than wrapping it, so callers see the same
            // exception type.
            throw rethrow$(thrown);
        }
    }

    /**
     * Each overload stores its argument and fixes the kind that run dispatches on. Kind 29 has no
     * case and is handled by default.
     */
    public ActionRunnable(LazyOwner target) {
        kind = 29;
        this.target = target;
    }

    public ActionRunnable(EventView target) {
        kind = 15;
        this.target = target;
    }

    public ActionRunnable(ModelView target) {
        kind = 21;
        this.target = target;
    }

    public ActionRunnable(LensCoreModule target) {
        kind = 24;
        this.target = target;
    }

    public ActionRunnable(InMemoryConfigurationRepository target) {
        kind = 5;
        this.target = target;
    }

    public ActionRunnable(OutputsProvider target) {
        kind = 11;
        this.target = target;
    }

    public ActionRunnable(DefaultLensAudioProcessor target) {
        kind = 9;
        this.target = target;
    }

    public ActionRunnable(ScopeHolder target) {
        kind = 0;
        this.target = target;
    }

    public ActionRunnable(ContentCoreResourceManager target) {
        kind = 17;
        this.target = target;
    }

    public ActionRunnable(UriDataRouter target) {
        kind = 16;
        this.target = target;
    }

    public ActionRunnable(AudioEncoderConfig target) {
        kind = 19;
        this.target = target;
    }

    public ActionRunnable(CarouselAttachProvider target) {
        kind = 7;
        this.target = target;
    }

    public ActionRunnable(MediaProcessor target) {
        kind = 18;
        this.target = target;
    }

    public ActionRunnable(StateView target) {
        kind = 20;
        this.target = target;
    }

    public ActionRunnable(ComponentProvider5 target) {
        kind = 28;
        this.target = target;
    }

    public ActionRunnable(DisplayOrientationListener target) {
        kind = 22;
        this.target = target;
    }

    public ActionRunnable(StatusHolder target) {
        kind = 10;
        this.target = target;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked throwables pass through without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow$(...), which
        // keeps the compiler's flow analysis happy.
        throw (T) thrown;
    }
}
