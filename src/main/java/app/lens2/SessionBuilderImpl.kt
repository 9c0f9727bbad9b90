/*
 * Collects session inputs through chained setters, then build() resolves the application metadata
 * and assembles a SessionModule from it. Setters for sources, sinks, the preview stub and the
 * error handler all write into one shared BuilderConfig. The token and application id are held
 * apart until build() merges them with manifest meta-data into an ApplicationInfo2.
 * setApplicationInfo also picks the auth project. build() checks each required module field,
 * registers the module's subscriptions and closeables in its session store, reports build latency,
 * and may swap in an extension point's value as the returned session.
 */
package app.lens2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import app.support.RxUtilsKt.onErrorHandler as errorConsumer
import dagger.internal.Preconditions.checkBuilderRequirement
import com.google.common.io.BaseEncoding
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.internal.b3_2
import com.belrorix.camerakit.internal.ReleaseChannel
import com.belrorix.camerakit.internal.CameraLogger
import app.lens2.ValueConsumer as Consumer
import location.LocationProcessor
import location.LocationSourceFactory
import location.Session
import java.security.KeyFactory
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Every setter returns this so calls can chain. Setters only store values and validate nothing, so
 * all checks happen in build().
 */
internal class SessionBuilderImpl() : Session.SessionBuilder {

    /**
     * The AtomicReference made in build() points at this same object, not a copy, so each session
     * built from this builder shares it.
     */
    private val config: BuilderConfig = BuilderConfig()

    /**
     * Read only when build() finds applicationInfo equal to EMPTY, for the package name, package
     * manager and content resolver.
     */
    lateinit var context: Context
    /**
     * This is the context handed to SessionModule, and build() requires it to be non-null, unlike
     * context above.
     */
    var appContext: Context? = null
    /**
     * Null means build() looks in the manifest meta-data. A non-null value, even a blank one, is
     * used as given.
     */
    private var apiToken: String? = null
    /**
     * Null sends build() to the manifest, where a missing or blank id throws. An explicit value is
     * not checked for blankness.
     */
    private var appId: String? = null
    private lateinit var applicationInfo: ApplicationInfo2
    var extensionRegistry: Extension.Registry? = null

    var internalConfig: ReleaseChannel? = null
    /**
     * Holds the same reference as applicationInfo in nullable form so that checkBuilderRequirement
     * can test it. Only setApplicationInfo sets either field.
     */
    private var sessionApplicationInfo: ApplicationInfo2? = null
    var moduleConfig: LibraryInfo? = null

    /**
     * Derived in setApplicationInfo from the package name and never set directly.
     */
    private var authProvider: NamedProject? = null
    /**
     * Created anew by each build() call around the shared config.
     */
    private var sessionHolder: AtomicReference<BuilderConfig>? = null
    var enabledFeatures: Set<String>? = null

    // The camera layout's session start (RunnableTask kind 6) hands its context when that is a
    // LifecycleOwner. Nothing reads it yet: the layout itself closes the session when it detaches.
    var lifecycleHost: LifecycleOwner? = null

    override fun setFrameSource(value: LocationSourceFactory<Session.Frame>): Session.SessionBuilder {
        config.cameraProviders = value
        return this
    }

    override fun setImageSource(value: LocationSourceFactory<Session.Image>): Session.SessionBuilder {
        config.eventProviders = value
        return this
    }

    override fun setLensRepository(value: LocationSourceFactory<LocationProcessor>): Session.SessionBuilder {
        config.lensProviders = value
        return this
    }

    override fun setCameraSource(value: LocationSourceFactory<ImageProcessor>): Session.SessionBuilder {
        config.imageProcessor = value
        return this
    }

    override fun setSessionCallbacks(value: LocationSourceFactory<Session.Callbacks>): Session.SessionBuilder {
        config.objectProviders = value
        return this
    }

    override fun setOutputSink(value: LocationSourceFactory<Session.State.Observer<Session.Output.Result>>): Session.SessionBuilder {
        config.stateProviders = value
        return this
    }

    /**
     * A null sink is stored as is, clearing any earlier one.
     */
    override fun setEventSink(eventSink: Consumer<LensesComponent.Builder>?): Session.SessionBuilder {
        config.startSink = eventSink
        return this
    }

    override fun setApiToken(cameraKitApiToken: String?): Session.SessionBuilder {
        apiToken = cameraKitApiToken
        return this
    }

    override fun setApplicationId(applicationId: String?): Session.SessionBuilder {
        appId = applicationId
        return this
    }

    /**
     * The lazyInflate flag is kept in config.enabled next to the stub.
     */
    override fun setPreviewView(viewStub: ViewStub, lazyInflate: Boolean): Session.SessionBuilder {
        config.stub = viewStub
        config.enabled = lazyInflate
        return this
    }

    override fun setErrorHandler(errorHandler: Consumer<Throwable>): Session.SessionBuilder {
        config.errorSink = errorHandler
        return this
    }

    /**
     * build() also calls this with the resolved info. Passing EMPTY again makes the next build()
     * re-read the manifest.
     */
    fun setApplicationInfo(applicationInfo: ApplicationInfo2): SessionBuilderImpl {
        this.applicationInfo = applicationInfo
        sessionApplicationInfo = applicationInfo
        // A blank or null package name gets the anonymous project instead of a platform project.
        authProvider = if (!applicationInfo.packageName.isNullOrBlank()) {
            // For package "a.b" this gives PlatformProject("a.b", CAMERA_PLATFORM).
            PlatformProject(applicationInfo.packageName, b3_2.CAMERA_PLATFORM)
        } else {
            AnonymousProject.INSTANCE
        }
        return this
    }

    override fun build(): Session {
        // Taken before any manifest work, so the latency metric includes that cost.
        val buildStartMs = SystemClock2.convertDuration(TimeUnit.MILLISECONDS)
        // applicationInfo is lateinit and must be set before build() or this read throws. Only the
        // EMPTY value triggers resolution from the manifest; any other value is used as given.
        if (applicationInfo == ApplicationInfo2.EMPTY) {
            // Fill in the application info from the given values and the manifest meta-data
            val context = context
            var applicationId = appId
            val explicitApiToken = apiToken
            // A blank package name counts as none, which skips the lookup and leaves info null.
            val packageName = context.packageName.takeIf { !it.isBlank() }
            val packageInfo: PackageInfo? = if (packageName != null) {
                try {
                    // GET_META_DATA is needed for applicationInfo.metaData to be filled in.
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is logged and treated as having no info. The build then
                    // fails only if no application id was given.
                    CameraLogger.INSTANCE.warn("ApplicationInfo")
                    null
                }
            } else {
                null
            }
            val info: ApplicationInfo? = packageInfo?.applicationInfo
            if (applicationId == null) {
                applicationId = info?.metaData?.getString("com.belrorix.camerakit.app.id")
                if (applicationId == null || applicationId.isBlank()) {
                    throw IllegalStateException("Manifest is missing CameraKit application ID in meta-data, expected to be set as: <meta-data android:name=\"com.belrorix.camerakit.app.id\" android:value=\"your-app-id-here\" />")
                }
            }
            // An explicit token is used even if blank. A null token with manifest value "t"
            // becomes "t". A null token with a blank or absent manifest value stays null.
            val resolvedApiToken = if (explicitApiToken == null && info != null) {
                info.metaData?.getString("com.belrorix.camerakit.api.token")?.takeIf { !it.isBlank() } ?: explicitApiToken
            } else {
                explicitApiToken
            }
            // Each optional remote setting treats a blank value as absent and becomes null.
            val serviceGateway = info?.metaData?.getString("com.belrorix.camerakit.remote.service.gateway")?.takeIf { !it.isBlank() }
            val serviceAuthority = info?.metaData?.getString("com.belrorix.camerakit.remote.service.authority")?.takeIf { !it.isBlank() }
            val cofGateway = info?.metaData?.getString("com.belrorix.camerakit.remote.service.cof.gateway")?.takeIf { !it.isBlank() }
            val remoteAccessToken = info?.metaData?.getString("com.belrorix.camerakit.remote.access.token")?.takeIf { !it.isBlank() }
            val routeTag = info?.metaData?.getString("com.belrorix.camerakit.remote.route.tag")?.takeIf { !it.isBlank() }
            var legalPromptBypass = info?.metaData?.getString("com.belrorix.camerakit.legal.prompt.bypass")?.takeIf { !it.isBlank() }
            if (legalPromptBypass == null) {
                // Packages under com.belrorix.camerakit may also supply the bypass through system settings
                legalPromptBypass = if (packageName != null && packageName.startsWith("com.belrorix.camerakit")) {
                    Settings.System.getString(
                        context.contentResolver,
                        "com.belrorix.camerakit.legal.prompt.bypass:" + Process.myPid()
                    )
                } else {
                    null
                }
            }
            val versionName = packageInfo?.versionName
            @Suppress("DEPRECATION")
            val versionCode = (if (Build.VERSION.SDK_INT >= 28) {
                packageInfo?.longVersionCode
            } else {
                packageInfo?.versionCode?.toLong()
            }) ?: -1L
            // Only a package lookup that succeeded can mark the app debuggable.
            val debuggable = info != null && (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            val legalPromptBypassed = if (legalPromptBypass != null) {
                // A bypass with no token fails at once, because the signed payload starts with the
                // token.
                if (resolvedApiToken == null) {
                    throw IllegalStateException("Manifest meta-data contains [com.belrorix.camerakit.legal.prompt.bypass] but CameraKit API token is missing, please provide it as [com.belrorix.camerakit.api.token] meta-data or through the Session.Builder#apiToken")
                }
                val failureMessage = "Signature provided for [com.belrorix.camerakit.legal.prompt.bypass] has failed verification: " + legalPromptBypass
                // The bypass value must be an ECDSA signature over the API token and the meta-data key
                val verified = try {
                    val signature = Signature.getInstance("SHA256withECDSA")
                    val base64 = BaseEncoding.base64()
                    val keySpec = X509EncodedKeySpec(base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE2CsIOH7Hf7Kz/w0TIwl3N4gwZ6nBairdCVE5pMh1lyaERCMxQtw+7uW8ahOH9TvgTNQevqKwkxOAPYTHrXxUaw=="))
                    signature.initVerify(KeyFactory.getInstance("EC").generatePublic(keySpec))
                    // The signed payload is the API token, a dot, then the meta-data key with dots
                    // replaced by underscores; for token "abc" it is
                    // "abc.com_belrorix_camerakit_legal_prompt_bypass".
                    val payload = resolvedApiToken + "." + "com.belrorix.camerakit.legal.prompt.bypass".replace('.', '_')
                    signature.update(payload.toByteArray(Charsets.UTF_8))
                    // A mismatched signature returns false and is handled below. Malformed Base64
                    // or a key problem throws instead and is rethrown with its cause.
                    signature.verify(base64.decode(legalPromptBypass))
                } catch (e: Exception) {
                    CameraLogger.INSTANCE.warn("ApplicationInfo")
                    throw SignatureException(failureMessage, e)
                }
                if (!verified) {
                    throw SignatureException(failureMessage)
                }
                true
            } else {
                false
            }
            // This replaces the EMPTY value, so a second build() reuses the resolved info
            // instead of reading the manifest again.
            setApplicationInfo(
                ApplicationInfo2(
                    applicationId,
                    resolvedApiToken,
                    packageName,
                    versionName,
                    versionCode,
                    debuggable,
                    serviceGateway,
                    serviceAuthority,
                    cofGateway,
                    remoteAccessToken,
                    routeTag,
                    legalPromptBypassed
                )
            )
        }
        // Replaced on every build, so sessions built from one builder each get their own holder
        // around the same config.
        sessionHolder = AtomicReference(config)

        // The global error consumer is wrapped once, by the first session built in this process
        val isWarmStart = LensSession3.INITIALIZED.getAndSet(true)
        // getAndSet returns the old flag, so only the first build in the process sees false. That
        // build wraps the consumer, and the metric later labels it cold.
        if (!isWarmStart) {
            errorConsumer = ErrorRoutingConsumer(errorConsumer, 1)
        }

        // Each check throws when its value is null, so the host must set appContext,
        // internalConfig, moduleConfig and enabledFeatures first. sessionApplicationInfo,
        // authProvider and sessionHolder are always non-null by this point.
        checkBuilderRequirement(appContext, Context::class.java)
        checkBuilderRequirement(internalConfig, ReleaseChannel::class.java)
        checkBuilderRequirement(sessionApplicationInfo, ApplicationInfo2::class.java)
        checkBuilderRequirement(moduleConfig, LibraryInfo::class.java)
        checkBuilderRequirement(authProvider, NamedProject::class.java)
        checkBuilderRequirement(sessionHolder, AtomicReference::class.java)
        checkBuilderRequirement(enabledFeatures, Set::class.java)

        val module = SessionModule(
            appContext,
            extensionRegistry,
            internalConfig,
            sessionApplicationInfo,
            moduleConfig,
            null,
            null,
            null,
            null,
            null,
            authProvider,
            sessionHolder,
            enabledFeatures
        )
        // Declared as var because an extension point below may replace the session returned.
        var session: Session = module

        // Subscribes to the events source eagerly and keeps the subscription in the session store
        // with the other registrations.
        module.getSessionStore().add(
            module.getEventsSource().value.subscribe()
        )

        // Attaches only when external options hold a source with a non-null imageProcessor. The
        // attach result is wrapped as a closeable and stored.
        module.getExternalOptions().get()?.let { source ->
            source.imageProcessor?.let { imageProcessor ->
                module.getSessionStore().add(FlowUtilsKt.fromCloseable(imageProcessor.attach(module.getInputLazy().value as ImageProcessor)))
            }
        }

        // Through switchMap, each TextureView emitted drops the previous inner observable and
        // subscribes to the one MultiplexedCallback returns.
        module.getSessionStore().add(
            module.getOutputSource().switchMap(MultiplexedCallback(module) as IoFunction<android.view.TextureView, Observable<Any>>).subscribe()
        )

        // Registers the network client so it is closed along with the session store.
        module.getSessionStore().add(
            FlowUtilsKt.fromCloseable(module.getNetworkClient())
        )

        val buildEndMs = SystemClock2.convertDuration(TimeUnit.MILLISECONDS)
        // A start of 1000 ms and an end of 1040 ms give a value of 40 stamped at 1040.
        val metric: OperationalMetric = TimerMetric(
            name = "session_build_latency",
            timestamp = buildEndMs,
            value = buildEndMs - buildStartMs
        )
        metric.putTag("start_type", if (isWarmStart) "warm" else "cold")
        module.getOperationalEventReporter().accept(metric)

        // The key is the class string with the reflection suffix stripped, so it reads the same
        // with or without kotlin-reflect. A returned point is stored for closing, and its non-null
        // value becomes the returned session.
        module.getScopedExtensionRegistry()?.extend(
            session,
            Session::class.toString().replace(" (Kotlin reflection is not available)", ""),
            null
        )?.let { point ->
            module.getSessionStore().add(FlowUtilsKt.fromCloseable(point))
            (point.value as Session?)?.let { session = it }
        }

        return session
    }
}
