package com.rendania.halftime

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import dropserver.DropServer
import features.FeatureStore
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test of the suite (surefire runs it only when named):
 *
 *     mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false && cat target/start.txt
 *
 * starts the drops API's stand-in on this machine, launches App and MainActivity under
 * Robolectric with the base URL pointing at it, writes the view tree of the screen that shows to
 * target/start.txt (surefire keeps the test's own output in its reports) and the screen to a PNG
 * (target/start.png, or -Dstart.png=FILE, the tree then beside it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        DropServer.start().use { server ->
            System.setProperty(FeatureStore.BASE_URL, server.baseUrl())
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The drops and their images arrive on background threads: let the main looper run
            // what they post for a while.
            repeat(30) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val root = activity.window.decorView
            val out = File(System.getProperty("start.png", "target/start.png")).absoluteFile
            out.parentFile.mkdirs()
            val tree = StringBuilder()
            print(root, "", tree)
            File(out.path.removeSuffix(".png") + ".txt").writeText(tree.toString())
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${out.absolutePath}")
        }
    }

    private fun print(view: View, indent: String, tree: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        tree.append("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}\n")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ", tree)
        }
    }
}
