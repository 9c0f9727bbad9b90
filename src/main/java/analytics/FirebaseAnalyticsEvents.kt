/*
 * Turns app analytics calls into Firebase events. Each public method builds a Bundle of string
 * parameters and usually adds shared drop details via addDropParams. It then passes the bundle to
 * logEvent, which rejects empty bundles, logs it through Timber and sends it. The
 * FirebaseAnalytics instance is created on first use and kept in AnalyticsHolder, which all
 * instances share.
 */
package analytics

import android.content.res.Resources
import android.os.Bundle
import app.camera.ui.Category
import app.drops.Drop
import app.drops.DisplayInfo
import config.ConfigResolver
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.halftime.R
import timber.log.Timber
import tracking.AnalyticsHolder
import androidx.core.os.bundleOf
import events.EventSink
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class FirebaseAnalyticsEvents(private val analytics: EventSink) : AnalyticsEvents {
    override fun trackSelectContent(drop: Drop.AvailableDrop, componentId: String) {
        // buildContentBundle throws IllegalArgumentException when componentId matches no component
        // or the match has no action.
        val params = buildContentBundle(drop, componentId).addDropParams(drop)
        logEvent("select_content", params)
    }

    override fun trackScreenView(
        screenName: String,
        contentGroup: String,
        drop: Drop.AvailableDrop?,
    ) {
        // Drop parameters are added only when a drop is given; otherwise the event carries just
        // screen_name and content_group.
        val params = bundleOf(
            "screen_name" to screenName,
            "content_group" to contentGroup
        ).let { params ->
            drop?.let { params.addDropParams(drop) } ?: params
        }
        logEvent("screen_view", params)
    }

    override fun trackCategoryScreen(
        screenName: String,
        pageName: String,
        category: Category,
        resources: Resources,
    ) {
        // Category.All reports a localized string, while a tag reports its own display name.
        val filterText = when (category) {
            Category.All -> resources.getString(R.string.all_drops)
            is Category.Tag -> category.displayName
        }
        logEvent(
            "screen_view", bundleOf(
                "screen_name" to screenName,
                "content_group" to pageName,
                "filter" to filterText
            )
        )
    }

    override fun trackContentSelection(
        drop: Drop.AvailableDrop,
        identifier: ContentSelectionIdentifier,
    ) {
        // component_number is 1-based: a match at index 2 gives "3", and an unmatched id gives
        // indexOfFirst's -1, so "0".
        val item: Bundle = bundleOf(
            "content_type" to identifier.contentType,
            "item_id" to identifier.contentTitle,
            "component_number" to
                    (drop.components.indexOfFirst { it.id == identifier.componentId } + 1).toString(),
        ).apply {
            // link_url is added only when the identifier allows it and a URL exists.
            if (identifier.provideLinkInAnalytics) {
                identifier.externalLink?.externalLinkUrl?.apply {
                    putString("link_url", this)
                }
            }
        }

        val params = item.addDropParams(drop)
        logEvent("select_content", params)
    }

    override fun trackShare(drop: Drop.AvailableDrop, componentId: String, method: String?) {
        val params = buildContentBundle(drop, componentId).addDropParams(drop).apply {
            // A null method is still stored under the "method" key as a null value.
            putString("method", method)
        }
        logEvent(event = "share", params = params)
    }

    override fun trackFeaturedScreen(
        screenName: String,
        contentGroup: String,
        drop: Drop.AvailableDrop,
        isFeatured: Boolean,
    ) {
        // from_featured is sent as "TRUE" or "FALSE".
        val params = bundleOf(
            "screen_name" to screenName,
            "content_group" to contentGroup
        ).addDropParams(drop).apply { putString("from_featured", isFeatured.toString().uppercase()) }
        logEvent("screen_view", params)
    }

    /**
     * Mutates and returns the receiver. The drop date is shown in the device time zone as an
     * upper-cased "MMM dd", such as "JAN 05" in an English locale.
     */
    private fun Bundle.addDropParams(drop: Drop.AvailableDrop): Bundle = this.apply {
        putString(
            "drop_date",
            drop.liveDate.withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("MMM dd")).uppercase()
        )
        putString(
            "drop_number",
            drop.dropNumber
        )
        putString(
            "drop_name",
            drop.title
        )
        putString("total_components", drop.components.size.toString())

        // giveaway_flag is "TRUE" when at least one component is a TwitterPrizingDisplayInfo, and
        // "FALSE" otherwise.
        putString(
            "giveaway_flag",
            drop.components.filterIsInstance<DisplayInfo.TwitterPrizingDisplayInfo>()
                .isNotEmpty().toString().uppercase()
        )
    }


    /**
     * Finds the component by id and pairs it with its action. A missing action throws inside the
     * lookup. A missing component leaves content null and reaches the else branch.
     */
    private fun buildContentBundle(drop: Drop.AvailableDrop, componentId: String): Bundle {
        val content = drop.components.find { it.id == componentId }?.let {
            it to (it.action ?: throw IllegalArgumentException(
                "Attempting to create content analytics on a component that" +
                        "doesn't provide any: $it"
            ))
        }
        return if (content != null) {
            val (component, action) = content
            // Converts the 0-based position to 1-based, so the first component reports "1".
            val componentIndex = drop.components.indexOfFirst { it.id == component.id } + 1
            bundleOf(
                "content_type" to action.contentType,
                "item_id" to component.title,
                "component_number" to componentIndex.toString()
            ).apply {
                action.externalLinkUrl?.apply { putString("link_url", this) }
            }
        } else throw IllegalArgumentException(
            "Attempting to create content analytics on a component that" +
                    "doesn't provide any: $content"
        )
    }

    private fun logEvent(event: String, params: Bundle) {
        // Every caller here adds at least two keys, so this only guards against empty bundles.
        if (params.isEmpty) throw IllegalArgumentException("Params cannot be empty")
        Timber.i("Analytics event sent: $event $params")
        // Lazily creates the shared FirebaseAnalytics instance (double-checked locking)
        if (AnalyticsHolder.instance == null) {
            synchronized(AnalyticsHolder.lock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating the instance twice.
                if (AnalyticsHolder.instance == null) {
                    val app = ConfigResolver.getInstance()
                    app.ensureInitialized()
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context)
                }
            }
        }
        // The instance was set above or by an earlier call, so the non-null assertion holds here.
        AnalyticsHolder.instance!!.logEvent(
            event, params
        )
    }

}
