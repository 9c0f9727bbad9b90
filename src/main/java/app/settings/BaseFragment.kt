package app.settings

import androidx.annotation.LayoutRes
import app.di.ComponentFragment
import com.rendania.halftime.settings.SettingsFragment

/**
 * Base of SettingsFragment: injected through the fragment component once it is attached.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : ComponentFragment(contentLayoutId) {
    override fun inject(component: Any) {
        (component as SettingsInjector).injectSettings(this as SettingsFragment)
    }
}
