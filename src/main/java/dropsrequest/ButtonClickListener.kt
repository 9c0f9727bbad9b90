package dropsrequest

import android.view.View
import app.drops.HomeItemBinder

/**
 * The status row's button: code 0 retries the request, code 1 opens the store page.
 */
class ButtonClickListener(private val binder: HomeItemBinder, private val code: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (code) {
            0 -> (binder.dependency as () -> Unit)()
            else -> (binder.listener as () -> Unit)()
        }
    }
}
