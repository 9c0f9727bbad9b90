package ui

import androidx.annotation.LayoutRes
import app.debugmenu.DebugMenuInjector
import app.di.ComponentFragment
import com.rendania.halftime.settings.debug.DebugMenuFragment

/**
 * Base of DebugMenuFragment: injected through the fragment component once it is attached; its
 * view models come from the component's factory.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : ComponentFragment(contentLayoutId) {
    override fun inject(component: Any) {
        (component as DebugMenuInjector).injectDebugMenu(this as DebugMenuFragment)
    }
}
