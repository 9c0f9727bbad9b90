/*
 * Packs several small, unrelated callbacks into one class. Only the map supplier and the
 * single-argument filter read `variant`; the combiner, the three-flag check, the two-argument
 * equality test and the network-status converter behave the same for every instance, and no state
 * besides the immutable `variant` is shared.
 */
package app.lens2

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.FrameLayout
import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView
import com.google.common.base.Optional
import java.util.concurrent.ConcurrentHashMap

open class CameraFactory(val variant: Int) : BinaryPredicate<Any?, Any?>, ItemPredicate<Any>, LensEventListener, ValueSupplier2<Any?>, Combiner<Any?, Any?, Any?>, TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * InstanceFactory uses CameraFactory(11) for ConcurrentMap types and CameraFactory(13) for
     * maps with non-String keys, so this yields a ConcurrentHashMap for the first and a
     * LinkedHashMap for the second.
     */
    override fun get2(): Any {
        return when (variant) {
            11 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    override fun test(o: Any): Boolean {
        return when (variant) {
            // Variant 3 accepts Cls, 19 accepts SessionEvent, and every other variant accepts
            // CoreEvent.
            // (the variant-3 branch, `o is Cls`, is in CameraFactoryParts.kt until Cls exists)
            19 -> o is SessionEvent
            else -> o is CoreEvent
        }
    }

    override fun combine(o1: Any?, o2: Any?): Any? {
        // o1 must be a DefaultStartButtonView and o2 a View, or the casts throw; the same layout
        // comes back with its touch listener replaced.
        val view = o2 as View
        val layout: FrameLayout = o1 as DefaultStartButtonView
        layout.setOnTouchListener(ClickOrLongPressListener(view, true))
        return layout
    }

    override fun apply3(o1: Any?, o2: Any?, o3: Any?): Any {
        // The && short-circuits, so a false o1 returns false without touching o2 or o3; if o1 is
        // true, a null o2 or o3 makes `!!` throw NullPointerException.
        val providerNotEnabled = o3 as Boolean?
        val bundledModeEnabled = o2 as Boolean?
        return o1 as Boolean && bundledModeEnabled!! && providerNotEnabled!!
    }

    // Variant 2 (Preconditions.IDENTITY; back from EqualsPredicate, a written copy).
    override fun test(o1: Any?, o2: Any?): Boolean {
        // Two nulls compare equal through ===; a null against a non-null gives false; otherwise
        // equals decides.
        return o1 === o2 || o1 != null && o1 == o2
    }

    fun toNetworkStatus(networkInfo: Optional<NetworkInfo>): Optional<FeatureFlags> {
        return when {
            // A present NetworkInfo is wrapped in NetworkInfoBasedNetworkStatus; an absent input
            // stays absent.
            networkInfo.isPresent() -> Optional.of<FeatureFlags>(NetworkInfoBasedNetworkStatus(networkInfo.get()))
            else -> Optional.absent<FeatureFlags>()
        }
    }
}
