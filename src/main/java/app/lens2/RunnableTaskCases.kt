package app.lens2

// Moved out of RunnableTask.kt (stays on build/excluded.txt): its ids 1-5 and 9-11 (11 is run()'s else branch)
// with their constructors and the imports only they use. What each lacks: 1 ObjectQueueProvider (the class
// named PreviewSurfaceView here; its disposables() is getReportingDisposables(), still out); 2 DisposableHolder;
// 3 SCDockButtonInCamera (ContentResourceHolder has all it reads but managerDisposable; the written
// DisposeAction does its work for ContentResourceHolder); 4 FaceFinder (still out); 5 app.arcore.ArCoreProcessor;
// 9 app.camerawidget.LatestValueDispatcher;
// 10 collections.DefaultCollectionsCtaView; 11 DefaultVideoPlayerView (still out).
// Ids 0 (UriDataSource, the class named GMVCameraView here), 6 (CameraLayout's session start), 7 (SnapButtonView)
// and 8 (SnapFocusView) stay in RunnableTask.kt.
// The original class header is kept below as it was; run()'s when holds the moved branches.
import android.os.Looper
import app.arcore.ArCoreProcessor
import app.camerawidget.LatestValueDispatcher
import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView
import java.util.concurrent.TimeUnit

/**
 * Runs one of twelve actions chosen by taskId. The constructor is private, and each public
 * constructor fixes the id for its target type, so the casts in run always match.
 */
class RunnableTask private constructor(
    val target: Any,
    val taskId: Int,
) : Runnable {

    constructor(previewSurfaceView: PreviewSurfaceView) : this(previewSurfaceView, 1)
    constructor(disposableHolder: DisposableHolder) : this(disposableHolder, 2)
    constructor(scDockButtonInCamera: SCDockButtonInCamera) : this(scDockButtonInCamera, 3)
    constructor(faceFinder: FaceFinder) : this(faceFinder, 4)
    constructor(arCoreProcessor: ArCoreProcessor) : this(arCoreProcessor, 5)
    constructor(latestValueDispatcher: LatestValueDispatcher) : this(latestValueDispatcher, 9)
    constructor(collectionsCtaView: DefaultCollectionsCtaView) : this(collectionsCtaView, 10)
    constructor(videoPlayerView: DefaultVideoPlayerView) : this(videoPlayerView, 11)

    override fun run() {
        when (taskId) {
            1 -> {
                val view = target as PreviewSurfaceView
                val looper = Looper.myLooper()
                // Throws IllegalStateException on the main thread, because the wait below can
                // block for a long time. A thread with no looper passes.
                check(looper == null || looper != Looper.getMainLooper()) {
                    "Expected to be called not on the main thread"
                }
                val startNanos = System.nanoTime()
                // Spins until no pending disposables are left or the thread is interrupted
                while (true) {
                    val disposables = view.disposables()
                    // Reads disposed first without the lock, then checks it again under the lock,
                    // since it can change in between. A null resources collection counts as
                    // nothing pending.
                    val pending = if (disposables.disposed) {
                        0
                    } else {
                        synchronized(disposables) {
                            if (disposables.disposed) 0 else disposables.resources?.size ?: 0
                        }
                    }
                    if (pending == 0 || Thread.currentThread().isInterrupted) {
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos)
                        return
                    }
                    // There is no timeout. The loop only ends when nothing is pending or the
                    // thread is interrupted.
                    Thread.yield()
                }
            }

            2 -> {
                val holder = target as DisposableHolder
                // Checking and disposing under one lock keeps two concurrent runs from both
                // calling dispose.
                synchronized(holder) {
                    if (!holder.disposable.isDisposed()) {
                        holder.disposable.dispose()
                    }
                }
            }

            3 -> {
                val button = target as SCDockButtonInCamera
                synchronized(button) {
                    val resourceManager = button.resourceManager
                    "LOOK:" + "DefaultCoreResourceManager#disposeResourceResolver"
                    if (!button.disposable.isDisposed() && !button.managerDisposable.isDisposed()) {
                        "disposing content for ${button.uri}"
                        // The resolver is disposed and its map entry removed under the map's lock.
                        // A reader holding that lock never sees a disposed resolver still
                        // registered. The lock on button is always taken first.
                        synchronized(resourceManager.resolvers) {
                            button.resolver.dispose()
                            @Suppress("UNCHECKED_CAST")
                            (resourceManager.resolvers as MutableMap<Any?, Any?>).remove(button.uri)
                        }
                    }
                }
            }

            4 -> {
                val faceFinder = target as FaceFinder
                faceFinder.close()
                faceFinder.toString()
            }

            5 -> {
                val processor = target as ArCoreProcessor
                // getAndSet(null) hands the session to exactly one run. Later runs find null and
                // do nothing.
                val session = processor.sessionRef.getAndSet(null)
                if (session != null) {
                    if (Thread.currentThread().id != processor.ownerThreadId) {
                        processor.sessionRef.compareAndSet(null, session)
                        throw IllegalStateException("Releasing ARCore on the wrong thread. Please provide single-threaded executorService.")
                    }
                    // Pause comes before close.
                    session.pause()
                    session.close()
                }
            }

            9 -> {
                val dispatcher = target as LatestValueDispatcher
                // Sends whatever latest holds when this runs, so values replaced before then are
                // never delivered.
                dispatcher.consumer.accept(dispatcher.latest.get())
            }

            10 -> (target as DefaultCollectionsCtaView).c(false)
            else -> {
                val player = target as DefaultVideoPlayerView
                player.d().release()
                // quitSafely still handles messages already due before the looper stops.
                player.B.quitSafely()
            }
        }
    }
}
