/*
 * When the lens carousel becomes active, hides the layout's lens button if that button is enabled,
 * then sets the layout's a0 flag.
 */
package app.camera.ui2

import android.view.View
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class LensButtonHider(
    private val layout: CameraLayout
) : (LensesComponent.Carousel.CarouselState.ActiveState) -> Unit {
    override fun invoke(carouselState: LensesComponent.Carousel.CarouselState.ActiveState) {
        if (layout.lensButton.isEnabled) layout.lensButton.visibility = View.GONE
        // This is set even when the button was disabled and stayed visible.
        layout.a0 = true
    }
}
