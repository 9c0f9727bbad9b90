/*
 * Exercises the settings screen inside MainActivity: the list rows, the link a row opens, and the
 * long-press sheet that leads to the debug menu. start reaches the screen through the navigation
 * action from the drops list, then idles. rows forces a layout so the recycler has child views to
 * read and click. The last test checks on its own that ContentBinding reports the layout it was
 * given as its root.
 */
package com.rendania.halftime.settings

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ContentBinding
import com.google.firebase.messaging.FirebaseMessaging
import com.rendania.halftime.MainActivity
import com.rendania.halftime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Jobs 8 and 9: the settings rows open their links and show the version; the hidden gesture (a
 * long press on the version row, then any action of its sheet) opens the debug menu, which shows
 * the messaging token.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.action_allDropsFragment_to_settingsFragment)
        idle()
        return activity to navController
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the 1000×2000 layout makes the recycler create
     * and place its rows, so childCount is no longer zero.
     */
    private fun rows(activity: MainActivity): RecyclerView =
        activity.requireViewById<RecyclerView>(R.id.settings_recycler).also {
            it.measure(0, 0)
            it.layout(0, 0, 1000, 2000)
        }

    @Test
    fun settingsRowsOpenLinksAndShowVersion() {
        val (activity, _) = start()
        val list = rows(activity)
        val texts = (0 until list.childCount).map { (list.getChildAt(it).findViewById(R.id.settings_item) ?: list.getChildAt(it).requireViewById<TextView>(R.id.settings_copyright)).text.toString() }
        assertEquals(listOf("Terms of Service", "Privacy Policy", "About Ads", activity.getString(R.string.settings_copywrite_and_version, "1.3.0", 993)), texts)

        // Row 1 is Privacy Policy; its click must start ACTION_VIEW on the privacy_link string.
        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.getString(R.string.privacy_link), intent.dataString)
    }

    @Test
    fun hiddenGestureOpensDebugMenuWithToken() {
        val (activity, navController) = start()
        // Row 3 is the version row; long-pressing it opens a popup sheet.
        rows(activity).getChildAt(3).performLongClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // the sheet offers Copy and Share, each once
        assertEquals(listOf(activity.getString(android.R.string.copy), activity.getString(R.string.settings_action_share)),
            (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() })
        // Invoking the listener with item 1, the share action, must navigate to the debug menu.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        idle()
        assertEquals(R.id.debugMenuFragment, navController.currentDestination?.id)

        // Laid out the same way as the settings list so that its first row exists.
        val list = activity.requireViewById<RecyclerView>(R.id.debug_menu_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals(activity.getString(R.string.firebase_messaging_token), row.requireViewById<TextView>(R.id.debug_menu_item_title).text.toString())
        // Reading the task's result needs the token task to have finished by now; the row must
        // show that same token.
        assertEquals(FirebaseMessaging.getInstance().token.result, row.requireViewById<TextView>(R.id.debug_menu_item_value).text.toString())
    }

    @Test
    fun aTextRowBindingOnALinearLayoutGivesThatLayoutAsItsRoot() {
        val context = RuntimeEnvironment.getApplication()
        val row = LinearLayout(context)
        // The LinearLayout passed first must come back as the very same root object.
        val binding: ViewBinding = ContentBinding(row, TextView(context), TextView(context))
        assertSame(row, binding.root)
    }
}
