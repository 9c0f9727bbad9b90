package com.rendania.halftime.browser

import android.content.Intent
import android.net.Uri

/**
 * An intent that opens [uri] in the user's web browser rather than in an app that claims the link:
 * the selector picks the browser, the intent then carries the link to it.
 */
fun browserIntent(uri: Uri): Intent =
    Intent(Intent.ACTION_VIEW, uri)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .apply { selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER) }
