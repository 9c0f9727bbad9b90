/*
 * Bundles one deferred action per supported view type into a Runnable, with the action chosen by a
 * numeric id that the constructor fixes. The largest action runs for a CameraLayout that passes
 * its c0 check. It probes EGL support and fills a SessionBuilderImpl with application, library,
 * context and release-channel settings. It then lets any registered Extension replace the builder
 * and builds a CameraSession. Next it subscribes handlers to the session's lens processor,
 * repository and carousel, and attaches button, focus, gesture and touch listeners before handing
 * the session to the layout. The other ids close a data source, set a button mode or redraw a
 * focus view.
 */
package app.lens2

import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.util.Log
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.camerawidget.CaptureRequestHandler
import app.camerawidget.FocusRequestHandler
import app.camera.ui2.GestureTouchListener
import app.camera.ui2.LensesAvailableHandler as LensListHandler
import app.camerawidget.LensesEventHandler
import app.camerawidget.OrientationSensor
import app.camera.ui2.LensEventHandler as ProcessorEventHandler
import app.camerawidget.ScaleGestureListener
import app.camera.ui2.CameraLayoutConfigurator as SessionConfigurator
import app.camerawidget.TapGestureListener
import app.camera.ui2.MotionEventCopier as TouchTracker
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import app.listeners.FlipFacingClickListener
import app.ui.controls.ActionClickListener as LensButtonClickListener
import location.Session as CameraSession
import app.session.CloseableSupport
import location.BlockConsumer as ConsumerAdapter
import com.rendania.halftime.R
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.internal.l6_2
import com.belrorix.camerakit.internal.EglException
import com.belrorix.camerakit.internal.ReleaseChannel
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout
import com.belrorix.camerakit.support.widget.SnapButtonView
import com.belrorix.camerakit.support.widget.SnapFocusView
import java.util.Locale
import java.util.Objects

/**
 * Each public constructor pairs a target type with its own id, and the constructor is private, so
 * the casts in run() match the target that was stored.
 */
class RunnableTask private constructor(
    val target: Any,
    val taskId: Int,
) : Runnable {

    constructor(cameraView: UriDataSource) : this(cameraView, 0)
    constructor(cameraLayout: CameraLayout) : this(cameraLayout, 6)
    constructor(snapButtonView: SnapButtonView) : this(snapButtonView, 7)
    constructor(snapFocusView: SnapFocusView) : this(snapFocusView, 8)

    /**
     * Only ids 0, 6, 7 and 8 can reach here, one per public constructor.
     */
    override fun run() {
        when (taskId) {
            // Throws ClassCastException if the view's source is not a BlobStoreReader.
            0 -> {
                val view = target as UriDataSource
                Objects.toString(view.source)
                Objects.toString(view.uri)
                (view.source as BlobStoreReader).close()
            }

            6 -> {
                val layout = target as CameraLayout
                // When c0 is false, nothing is built and only a warning is logged.
                if (layout.c0) {
                    // Probes whether CameraKit can run on this device
                    // (The first commit's names here that are found nowhere are read as the tree's: the probe is
                    // EglCore(2, Adapter(25)) as EmptyDefaultSupplier makes it, Adapter's EGL kind being EglWrapper,
                    // which throws EglException; the builder's settings are SessionBuilderImpl's application info,
                    // library info, lenses-builder hook (none until the configurator sets one), features, contexts
                    // and release channel (u8_2.a), the app info l6_2 is supplied as a ValueSupplier3; StateFlag is
                    // BooleanHolder. The touch listener goes on the layout, the root that the capture button
                    // hands its touches to.)
                    val supported = try {
                        // Builds an EglCore and releases it at once. Only EglException counts as
                        // unsupported, and any other exception propagates out of run().
                        EglCore(2, EglWrapper()).release()
                        true
                    } catch (e: EglException) {
                        false
                    }
                    if (supported) {
                        val context = layout.context
                        val sessionConfigurator = SessionConfigurator(layout)
                        val lifecycleHost = context as? LifecycleHost
                        // Setters go through builderImpl's concrete type, while builder may be
                        // swapped for an extension's result below.
                        val builderImpl = SessionBuilderImpl()
                        var builder: CameraSession.SessionBuilder = builderImpl
                        builderImpl.setApplicationInfo(ApplicationInfo2.EMPTY)
                        builderImpl.moduleConfig = LibraryInfo("1.8.2", 210010991L, 164L)
                        builderImpl.setEventSink(ValueConsumer { })
                        builderImpl.enabledFeatures = emptySet()
                        val applicationContext = context.applicationContext
                        builderImpl.context = applicationContext
                        builderImpl.appContext = applicationContext
                        val sdkInfo = ReleaseChannel()
                        // Locale.ROOT keeps the uppercasing the same on every device locale. The
                        // result is null when the package lookup fails or versionName is null.
                        val versionName = try {
                            applicationContext.packageManager
                                .getPackageInfo(applicationContext.packageName, 0).versionName?.uppercase(Locale.ROOT)
                        } catch (e: PackageManager.NameNotFoundException) {
                            null
                        }
                        val appInfo = l6_2(sdkInfo, versionName)
                        // Set before build() below, so anything reading l6_2.c during the build
                        // gets this appInfo.
                        l6_2.c = ValueSupplier3 { appInfo }
                        builderImpl.internalConfig = sdkInfo
                        builderImpl.lifecycleHost = lifecycleHost
                        val registry = Extension.Registry.getOrNull()
                        builderImpl.extensionRegistry = registry
                        // Without a registry, builder stays builderImpl.
                        if (registry != null) {
                            "Applying extensions with $registry"
                            val point = registry.extend(
                                builder,
                                CameraSession.SessionBuilder::class.toString()
                                    .replace(" (Kotlin reflection is not available)", ""),
                                null
                            )
                            // The point is closed before its value is read and cast.
                            point.close()
                            // Throws if the extension returns anything that is not a
                            // CameraSession.SessionBuilder.
                            builder = point.value as CameraSession.SessionBuilder
                        }
                        // Runs on the final builder, which may be the extension's, and always
                        // before build().
                        sessionConfigurator(builder)
                        val session = builder.build()
                        val lenses = session.lenses
                        // The flag is set to true before the processor handler receives it.
                        val applyState = BooleanHolder(1)
                        applyState.value = true
                        val processor = lenses.processor
                        val processorEventHandler = ProcessorEventHandler(applyState, layout)
                        // Each subscription's handle goes into layout.d0, the same collection the
                        // orientation sensor joins below, so they share the layout's lifetime.
                        CloseableSupport.addTo(processor.observeEvents(ConsumerAdapter(processorEventHandler, 7)), layout.d0)
                        val repository = lenses.repository
                        // Queries the lenses available for layout.b0_3 and feeds the results to
                        // LensListHandler.
                        val query = LensesComponent.Repository.QueryCriteria.Available(layout.b0_3)
                        val lensListHandler = LensListHandler(layout, lenses)
                        CloseableSupport.addTo(repository.observeQuery(query, ConsumerAdapter(lensListHandler, 4)), layout.d0)
                        val lensesEvents = lenses.carousel
                        val lensesEventHandler = LensesEventHandler(layout, session)
                        CloseableSupport.addTo(lensesEvents.observeEvents(ConsumerAdapter(lensesEventHandler, 9)), layout.d0)
                        layout.lensButton.setOnClickListener(LensButtonClickListener(lenses, layout))
                        val captureButton = layout.captureButton
                        // Touches the capture button does not consume are handed to the view with
                        // id camerakit_root.
                        captureButton.setFallbackTouchHandlerViewId(R.id.camerakit_root)
                        captureButton.setOnCaptureRequestListener(CaptureRequestHandler(layout))
                        // "sensor" is the value of Context.SENSOR_SERVICE, and the cast throws if
                        // the service lookup returns null.
                        val sensorManager = layout.context.getSystemService("sensor") as SensorManager
                        val orientationSensor = OrientationSensor(sensorManager, 0.0, 2)
                        layout.d0.add(orientationSensor)
                        // The focus handler shares the same orientation sensor that was registered
                        // in d0.
                        layout.tapToFocusView.setOnFocusRequestListener(FocusRequestHandler(layout, orientationSensor))
                        val gestureDetector = GestureDetector(layout.context, TapGestureListener(layout))
                        val scaleGestureDetector = ScaleGestureDetector(layout.context, ScaleGestureListener(layout))
                        val touchTracker = TouchTracker()
                        // One listener feeds each touch to both detectors along with the tracker.
                        layout.setOnTouchListener(
                            GestureTouchListener(touchTracker, layout, gestureDetector, scaleGestureDetector)
                        )
                        layout.flipFacingButton.setOnClickListener(FlipFacingClickListener(layout))
                        // The session goes to h0 and into e0, and C() is called last, after every
                        // subscription and listener is in place.
                        layout.h0.a(session)
                        layout.e0 = session
                        layout.C()
                    } else {
                        // No session is built; the failure is reported through s0 instead of being
                        // thrown.
                        layout.s0.accept(CameraLayout.Failure.DeviceNotSupported("CameraKit is not supported on this device"))
                    }
                } else {
                    Log.w("CameraLayout", "Not attached to a window, won't attempt to create a new CameraKit Session")
                }
            }

            // Passes the CONTINUOUS mode to the button's d method.
            7 -> (target as SnapButtonView).d(SnapButtonView.a_2.CONTINUOUS)
            // invalidate() schedules a redraw of the focus view on its next drawing pass.
            8 -> (target as SnapFocusView).invalidate()
        }
    }
}
