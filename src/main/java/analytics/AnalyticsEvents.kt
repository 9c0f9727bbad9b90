/*
 * Declares the analytics calls the app makes for drops and category screens. Each method's doc
 * comment names the event or extra parameter it reports. FirebaseAnalyticsEvents implements these
 * by building a parameter bundle per call.
 */
package analytics

import android.content.res.Resources
import app.camera.ui.Category
import app.drops.Drop

/**
 * Most methods take the drop being viewed, so each event can carry that drop's details.
 */
interface AnalyticsEvents {
    /***
     * Api:
     * "select_content"
     */
    fun trackSelectContent(drop: Drop.AvailableDrop, componentId: String)

    /***
     * Api:
     * "screen_view"
     */
    fun trackScreenView(screenName: String, contentGroup: String, drop: Drop.AvailableDrop?)

    /***
     * Api:
     * "screen_view"
     * "filter"
     */
    fun trackCategoryScreen(
        screenName: String,
        pageName: String,
        category: Category,
        resources: Resources,
    )

    /***
     * Api:
     * "select_content"
     */
    fun trackContentSelection(
        drop: Drop.AvailableDrop,
        identifier: ContentSelectionIdentifier,
    )

    /***
     * Api:
     * "share"
     */
    fun trackShare(drop: Drop.AvailableDrop, componentId: String, method: String?)

    /**
     * Api:
     * "from_featured"
     */
    fun trackFeaturedScreen(
        screenName: String,
        contentGroup: String,
        drop: Drop.AvailableDrop,
        isFeatured: Boolean,
    )

}
