// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), which hands it the
// lenses carousel's states: an active carousel hides the lens button (LensButtonHider), a lens
// chosen in it is applied on the session, and a closed carousel shows the button again.
package app.camerawidget

import app.camera.ui2.LensButtonHider
import app.lens2.NoOpConsumer3
import app.lens2.ValueConsumer
import com.belrorix.camerakit.lenses.LensesComponent.Carousel.CarouselState
import com.belrorix.camerakit.support.widget.CameraLayout
import location.Session

class LensesEventHandler(
    private val layout: CameraLayout,
    private val session: Session
) : (CarouselState) -> Unit {

    override fun invoke(state: CarouselState) {
        layout.post {
            when (state) {
                is CarouselState.ActiveState -> {
                    LensButtonHider(layout)(state)
                    if (state is CarouselState.ActiveState.WithLens) {
                        @Suppress("UNCHECKED_CAST")
                        session.lenses.processor.applyLens(state.lens, NoOpConsumer3.BOOLEAN_EVENT as ValueConsumer<Boolean>)
                    }
                }
                CarouselState.DeactivatedState -> {
                    layout.a0 = false
                    layout.C()
                }
            }
        }
    }
}
