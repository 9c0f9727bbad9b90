/*
 * Shows or hides a tooltip in response to models passed to accept. A Visible model moves the view
 * to the model's top inset and makes it visible, and IdentityRectFilter hides it again.
 * onFinishInflate binds the anchor and container views and configures the container, leaving it
 * hidden, which accept depends on.
 */
package com.belrorix.lenses.camera.infocardbutton.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.CameraLogger
import com.belrorix.camerakit.internal.t4_2
import com.belrorix.lenses.common.LensesTooltipView
import app.lens2.AbstractVpMapper
import app.lens2.IdentityRectFilter
import app.lens2.ResultListener as InfoCardButtonTooltipView
import app.lens2.Visible

class DefaultInfoCardButtonTooltipView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), InfoCardButtonTooltipView {

    private lateinit var anchorView: View
    private lateinit var tooltipContainerView: LensesTooltipView

    override fun accept(model: AbstractVpMapper) {
        val logger = CameraLogger.INSTANCE
        "model = $model"
        logger.debug(TAG)
        // Model types other than these two leave the view unchanged.
        when (model) {
            is Visible -> {
                val insets = model.windowRectangle
                val params = layoutParams as MarginLayoutParams
                val topMargin = params.topMargin
                // The top margin is rewritten only when the inset changed, which avoids a needless
                // layout pass.
                if (topMargin != insets.top) {
                    params.topMargin = insets.top
                    layoutParams = params
                }
                visibility = View.VISIBLE
                tooltipContainerView.c()
            }
            is IdentityRectFilter -> {
                tooltipContainerView.a()
                visibility = View.GONE
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // requireViewById throws if the id is missing; the anchor has to be bound before the
        // container block below reads it.
        anchorView =
            requireViewById(R.id.lenses_camera_info_card_button_tooltip_anchor_view)
        tooltipContainerView =
            (requireViewById<LensesTooltipView>(R.id.info_card_button_tooltip_container_view)).apply(
                {
                    d(
                        resources.getString(R.string.lens_camera_onboarding_favorites_tooltip),
                        LensesTooltipView.a_2.VERTICAL
                    )
                    B = t4_2.POINTER_UP
                    F = this@DefaultInfoCardButtonTooltipView.anchorView
                    G = true
                    b()
                    // The container starts hidden until a Visible model arrives.
                    visibility = View.GONE
                }
            )
    }

    private companion object {
        const val TAG: String = "DefaultInfoCardButtonTooltipView"
    }
}
