// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createMainLensRepository, which
// hands it to a SwitchingLensRepository when the carousel controller's group ids provider is not the default
// one, so that the ids are read again for each query (its other branch reads them once).
package lenses

import app.lens2.LensRepository
import app.lens2.SchedulerProvider2
import app.lens2.SingleEmitter
import app.lens2.Source
import com.belrorix.camerakit.internal.createGroupLensRepository
import com.belrorix.camerakit.internal.ids
import com.belrorix.camerakit.lenses.LensesComponent

/**
 * The repository of the carousel's lens groups as they are now: on each emit it reads the controller's
 * group ids and gives the groups' merged repository (createGroupLensRepository: the groups whose
 * repository the provider gives, or applicableLensRepository when none does).
 */
class ObservedGroupsRepositorySource(
    private val carouselConfiguration: LensesComponent.Carousel.CarouselController,
    private val schedulers: SchedulerProvider2,
    private val applicableLensRepository: LensRepository,
    private val groupLensRepositoryProvider: (String) -> LensRepository
) : Source<LensRepository> {
    override fun emit(emitter: SingleEmitter<LensRepository>) {
        emitter.onSuccess(
            createGroupLensRepository(
                schedulers,
                applicableLensRepository,
                groupLensRepositoryProvider,
                carouselConfiguration.ids
            )
        )
    }
}
