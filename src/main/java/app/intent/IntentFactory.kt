package app.intent

import android.content.Intent
import android.net.Uri

object IntentFactory {
    /**
     * An intent that views the given link, e.g. in the browser.
     */
    @JvmStatic
    fun forUri(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
