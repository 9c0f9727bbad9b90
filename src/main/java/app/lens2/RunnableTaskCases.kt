package app.lens2

// Moved out of RunnableTask.kt (stays on build/excluded.txt): its ids 1-7 and 9-11 (11 is run()'s else branch)
// with their constructors and the imports only they use. What each lacks: 1 ObjectQueueProvider (the class
// named PreviewSurfaceView here; its disposables() is getReportingDisposables(), still out); 2 DisposableHolder;
// 3 SCDockButtonInCamera (ContentResourceHolder has all it reads but managerDisposable; the written
// DisposeAction does its work for ContentResourceHolder); 4 FaceFinder (still out); 5 app.arcore.ArCoreProcessor;
// 6 about 25 names found nowhere (DeviceSupportCheck, SessionConfigurator, SessionSettings, SdkVersion, app.camerawidget ...);
// 7 SnapButtonView.d and SnapButtonView.a_2; 9 app.camerawidget.LatestValueDispatcher;
// 10 collections.DefaultCollectionsCtaView; 11 DefaultVideoPlayerView (still out).
// Ids 0 (UriDataSource, the class named GMVCameraView here) and 8 (SnapFocusView) stay in RunnableTask.kt.
// The original class header is kept below as it was; run()'s when holds the moved branches.
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.arcore.ArCoreProcessor
import app.camerawidget.CaptureRequestHandler
import app.camerawidget.FocusRequestHandler
import app.camera.ui2.GestureTouchListener
import app.camerawidget.LatestValueDispatcher
import app.camerawidget.LensListHandler
import app.camerawidget.LensesEventHandler
import app.camerawidget.OrientationSensor
import app.camerawidget.ProcessorEventHandler
import app.camerawidget.ScaleGestureListener
import app.camerawidget.SessionConfigurator
import app.camerawidget.TapGestureListener
import app.camerawidget.TouchTracker
import app.lifecycle.LifecycleHost
import app.listeners.FlipFacingClickListener
import app.listeners.LensButtonClickListener
import app.session.CameraSession
import app.session.CloseableSupport
import app.session.ConsumerAdapter
import com.rendania.halftime.R
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.internal.l6_2
import com.belrorix.camerakit.internal.po5
import com.belrorix.camerakit.internal.u8_2
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout
import com.belrorix.camerakit.support.widget.SnapButtonView
import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView
import java.util.Locale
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
    constructor(cameraLayout: CameraLayout) : this(cameraLayout, 6)
    constructor(snapButtonView: SnapButtonView) : this(snapButtonView, 7)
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
                        throw IllegalStateException("Releasing ARCore on the wrong thread. Please provide single-threaded executorService.")
                    }
                    // Pause comes before close.
                    session.pause()
                    session.close()
                }
            }

            6 -> {
                val layout = target as CameraLayout
                // When c0 is false, only a warning is logged and no session is built.
                if (layout.c0) {
                    // Probes whether CameraKit can run on this device
                    val supported = try {
                        DeviceSupportCheck(2, SupportProbe(25)).verify()
                        true
                    } catch (e: po5) {
                        false
                    }
                    if (supported) {
                        val context = layout.context
                        val sessionConfigurator = SessionConfigurator(layout)
                        val lifecycleHost = context as? LifecycleHost
                        val builderImpl = SessionBuilderImpl()
                        // Held separately from builderImpl because a registered extension may
                        // replace it with the builder it returns.
                        var builder: CameraSession.Builder = builderImpl
                        builderImpl.useSettings(SessionSettings.DEFAULT)
                        builderImpl.sdkVersion = SdkVersion("1.8.2", 210010991L, 164L)
                        builderImpl.options.withBuilder = BuilderHooks.DEFAULT
                        builderImpl.features = SdkDefaults.features
                        val applicationContext = context.applicationContext
                        builderImpl.context = applicationContext
                        builderImpl.applicationContext = applicationContext
                        val sdkInfo = u8_2.a
                        // Locale.ROOT keeps uppercasing independent of the device locale. If the
                        // package is not found, the version is null.
                        val versionName = try {
                            applicationContext.packageManager
                                .getPackageInfo(applicationContext.packageName, 0).versionName?.uppercase(Locale.ROOT)
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }
                        val appInfo = l6_2(sdkInfo, versionName)
                        l6_2.c = AppInfoProvider(appInfo)
                        builderImpl.appInfo = appInfo
                        builderImpl.options.lifecycleHost = lifecycleHost
                        val registry = Extension.Registry.getOrNull()
                        builderImpl.extensionRegistry = registry
                        if (registry != null) {
                            "Applying extensions with $registry"
                            val point = registry.extend(
                                builder,
                                CameraSession.Builder::class.toString()
                                    .replace(" (Kotlin reflection is not available)", ""),
                                null
                            )
                            point.close()
                            // Throws if the extension returns anything that is not a
                            // CameraSession.Builder.
                            builder = point.value as CameraSession.Builder
                        }
                        // Configured after extensions, so the settings land on the final builder.
                        sessionConfigurator.configure(builder)
                        val session = builder.build()
                        val lenses = session.lenses()
                        val applyState = StateFlag(1)
                        // Set before the processor subscription, so the handler sees true from its
                        // first event.
                        applyState.value = true
                        val processor = lenses.processor
                        val processorEventHandler = ProcessorEventHandler(applyState, layout)
                        // Subscriptions are collected in layout.d0, together with the orientation
                        // sensor added below.
                        CloseableSupport.addTo(processor.observeEvents(ConsumerAdapter(processorEventHandler, 7)), layout.d0)
                        val repository = lenses.repository
                        val query = LensesComponent.Repository.QueryCriteria.Available(layout.b0_3)
                        val lensListHandler = LensListHandler(layout, lenses)
                        CloseableSupport.addTo(repository.observeQuery(query, ConsumerAdapter(lensListHandler, 4)), layout.d0)
                        val lensesEvents = lenses.carousel
                        val lensesEventHandler = LensesEventHandler(layout, session)
                        CloseableSupport.addTo(lensesEvents.observeEvents(ConsumerAdapter(lensesEventHandler, 9)), layout.d0)
                        layout.lensButton.setOnClickListener(LensButtonClickListener(lenses, layout))
                        val captureButton = layout.captureButton
                        captureButton.setFallbackTouchHandlerViewId(R.id.camerakit_root)
                        captureButton.setOnCaptureRequestListener(CaptureRequestHandler(layout))
                        // "sensor" is the Context.SENSOR_SERVICE name.
                        val sensorManager = layout.context.getSystemService("sensor") as SensorManager
                        // Created before the focus handler, which needs it.
                        val orientationSensor = OrientationSensor(sensorManager, 0.0, 2)
                        layout.d0.add(orientationSensor)
                        layout.tapToFocusView.setOnFocusRequestListener(FocusRequestHandler(layout, orientationSensor))
                        val gestureDetector = GestureDetector(layout.context, TapGestureListener(layout))
                        val scaleGestureDetector = ScaleGestureDetector(layout.context, ScaleGestureListener(layout))
                        val touchTracker = TouchTracker()
                        com.rendania.halftime.R.setOnTouchListener(
                            GestureTouchListener(touchTracker, layout, gestureDetector, scaleGestureDetector)
                        )
                        layout.flipFacingButton.setOnClickListener(FlipFacingClickListener(layout))
                        // The session is handed out and stored only after every listener has been
                        // wired.
                        layout.h0.a(session)
                        layout.e0 = session
                        layout.C()
                    } else {
                        layout.s0.accept(CameraLayout.Failure.DeviceNotSupported("CameraKit is not supported on this device"))
                    }
                } else {
                    Log.w("CameraLayout", "Not attached to a window, won't attempt to create a new CameraKit Session")
                }
            }

            7 -> (target as SnapButtonView).d(SnapButtonView.a_2.CONTINUOUS)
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
