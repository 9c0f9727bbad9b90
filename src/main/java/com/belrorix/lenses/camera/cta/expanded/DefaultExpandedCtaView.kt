/*
 * A LinearLayout that shows or hides a call-to-action panel with a button, title and description,
 * driven by models passed to accept. onFinishInflate must run first: it binds the three text
 * views, reads the margin and slide distance, and hides the panel. A visible model fills the
 * texts, adjusts the bottom margin and animates the panel in; a hidden model hides it, with or
 * without a fade, through setExpanded.
 */
package com.belrorix.lenses.camera.cta.expanded

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.CameraLogger
import app.lens2.TransformBase
import app.lens2.DeferredErrorObservable as AlertAdapter
import app.lens2.ValueConsumer as Consumer
import app.lens2.HiddenState
import app.lens2.NamedProject
import app.lens2.Observable
import app.lens2.DeferredTaskCallable as OnCreateContextMenuEvent
import app.lens2.ResultListener2 as ProjectListener
import app.lens2.AbstractSource2 as ViewEvent
import app.lens2.VisibleState2

class DefaultExpandedCtaView : LinearLayout, Consumer<TransformBase>, ProjectListener {

    lateinit var button: TextView
    lateinit var title: TextView
    lateinit var description: TextView
    /**
     * Both stay 0 until onFinishInflate loads them from dimension resources, in pixels.
     */
    var bottomMargin: Int = DEFAULT_VALUE
    var translation: Float = DEFAULT_VALUE.toFloat()

    val modelEvents: Observable<ViewEvent> = AlertAdapter<ViewEvent>(
        OnCreateContextMenuEvent(this),
        1,
    ).share()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    override fun accept(model: TransformBase) {
        model.toString()
        CameraLogger.INSTANCE.debug("DefaultExpandedCtaView")

        if (model is VisibleState2) {
            button.text = model.action
            title.text = model.title
            // INVISIBLE rather than GONE keeps the blank view's space in the layout.
            title.visibility = if (model.title.isBlank()) INVISIBLE else VISIBLE
            description.text = model.description
            description.visibility = if (model.description.isBlank()) INVISIBLE else VISIBLE
            val v = layoutParams as MarginLayoutParams
            val bt = v.bottomMargin
            // Offset the configured margin by the model's bottom inset
            val bm = model.windowRect.bottom + bottomMargin
            // Reassigning layoutParams requests a new layout, so it happens only on change: inset
            // 40 plus margin 24 gives 64, skipped if already 64.
            if (bt != bm) {
                v.bottomMargin = bm
                layoutParams = v
            }
            // Shows the view first, then brings it from its hidden alpha and offset to full
            // opacity at its resting position over 300 ms.
            animate().withStartAction { visibility = VISIBLE }.setDuration(300).translationY(0F).alpha(1F).start()
        } else if (model is HiddenState) {
            setExpanded(model.allowAnimation)
        }
    }

    override fun onResult(newState: NamedProject?) {
        // Do nothing
    }

    fun setExpanded(expanded: Boolean) {
        // True fades and slides out over 200 ms, going GONE only when that ends; false cancels any
        // running animation and applies the same hidden state at once.
        if (expanded) {
            animate().setDuration(200).alpha(0.0f).translationY(translation).withEndAction { visibility = GONE }.start()
        } else {
            animate().cancel()
            visibility = GONE
            alpha = 0.0f
            translationY = translation
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        button = findViewById(R.id.lenses_camera_expanded_cta_button)!!
        title = findViewById(R.id.lenses_camera_expanded_cta_title)!!
        description = findViewById(R.id.lenses_camera_expanded_cta_description)!!
        bottomMargin = resources.getDimensionPixelSize(R.dimen.lenses_camera_expanded_cta_bottom_margin)
        translation = resources.getDimension(R.dimen.lenses_camera_expanded_cta_translation)
        // Starting hidden gives the first show animation its start values.
        setExpanded(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
