// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createCameraComponent), which
// builds the hints widget as ConfigurableBuilder(HintsWidgetFactory(...)): ProviderFactory's
// (LensDependencies) kind 16, whose get() gives the hints component, LazyComponents, and whose
// attachToViewStub inflates the hint view. This is the LensDependencies those read, made from the
// factory's arguments: the lenses component's feature ("Hint" is looked up in it), schedulers and lens
// core, the main lens repository, the layout inflater factory and the camera lifecycle.
// It uses LensesDependencies' members (LensesComponentFactoryPendingMembers.kt), so it stays on
// build/excluded.txt with DefaultLensesComponent.
package hintsui

import android.content.Context
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.lens2.CameraEvent
import app.lens2.ExtensionCallback
import app.lens2.LensBaseState
import app.lens2.LensDependencies
import app.lens2.LensEvent
import app.lens2.LensRepository
import app.lens2.LensesDependencies
import app.lens2.Listener4
import app.lens2.NamedProject
import app.lens2.Observable
import com.belrorix.camerakit.internal.attributedFeature
import com.belrorix.camerakit.internal.lensCore
import com.belrorix.camerakit.internal.schedulersProvider

@Suppress("UNCHECKED_CAST")
class HintsWidgetFactory(
    private val dependencies: LensesDependencies,
    private val lensRepository: LensRepository,
    private val asyncLayoutInflaterFactory: (Context) -> AsyncLayoutInflater,
    private val cameraLifecycle: Observable<LensBaseState>
) : LensDependencies {
    override fun getViewFactory(): ExtensionCallback<Context, AsyncLayoutInflater> =
        ExtensionCallback { context -> asyncLayoutInflaterFactory(context) }

    override fun getStore(): NamedProject = dependencies.attributedFeature()

    // LazyComponents reads this as the lens core stream its LensCoreFeature runs on.
    override fun getLensEvents(): Observable<LensEvent> = dependencies.lensCore() as Observable<LensEvent>

    override fun getTimer(): LensRepository = lensRepository

    override fun getCameraEvents(): Observable<CameraEvent> = cameraLifecycle as Observable<CameraEvent>

    // LazyComponents and attachToViewStub cast it to DefaultSchedulersProvider.
    override fun getSession(): Listener4 = dependencies.schedulersProvider()
}
