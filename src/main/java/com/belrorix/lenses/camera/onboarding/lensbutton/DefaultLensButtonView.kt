/*
 * A lens button made of an icon and a badge. Size and margins are read from XML attributes at
 * construction, may be overridden by applyConfiguration, and are applied when a NotAnimated model
 * arrives. accept hides the button for EmptyValueOperator; for NotAnimated it shows and sizes the
 * button, sets its icon and animates the badge. onFinishInflate binds both child views, seeds the
 * cached badge size and margin from the inflated layout and hides the badge, so it must run before
 * accept or applyConfiguration.
 */
package com.belrorix.lenses.camera.onboarding.lensbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import badge.BadgeVisibilityAction
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraLogger
import com.belrorix.imageloading.view.SnapImageView
import app.lens2.AbstractValueMapper
import app.lens2.EmptyValueOperator
import app.lens2.IconByResource
import app.lens2.InterpolatorHolder
import lenses.LensButtonComponent
import app.lens2.LensButtonConfiguration
import lenses.LensButtonView
import app.lens2.LensStateObserver
import app.lens2.NamedProject
import app.lens2.NotAnimated
import app.lens2.Placeholder9 as PlaceholderIcon
import lenses.bottomMargin
import lenses.setBottomMargin
import location.PercentProgressStyleable
import app.lens.ui.LensViewProvider

class DefaultLensButtonView(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs, 0), LensButtonView, LensStateObserver,
  LensButtonComponent {

  private val holder = MediaUtils.lazy(LensViewProvider(this))
  private lateinit var iconView: SnapImageView
  private lateinit var badgeView: View
  /**
   * Icon used for placeholder icons; the styled attribute at index 0 can replace it.
   */
  private var defaultIconRes: Int = R.drawable.svg_lens_button
  /**
   * Cached pixel values that applyConfiguration compares against, so params are rewritten only
   * when something changes.
   */
  private var bottomMargin: Int = 0
  private var buttonSize: Int = 0
  private var leftMargin: Int = 0
  private var badgeSize: Int = 0
  private var badgeMargin: Int = 0

  init {
    // Without attributes the sizes and margins stay 0 and the default icon is kept.
    if (attrs != null) {
      context.obtainStyledAttributes(attrs, PercentProgressStyleable.DefaultLensButtonView).run {
        try {
          // Each index reads one entry of the styleable array with 0 as the fallback; the offset
          // variant truncates, while the size variants round.
          bottomMargin = getDimensionPixelOffset(3, 0)

          defaultIconRes = getResourceId(0, R.drawable.svg_lens_button)

          buttonSize = getDimensionPixelSize(2, 0)

          leftMargin = getDimensionPixelSize(1, 0)
        } finally {
          // Recycling in finally returns the TypedArray even if a read throws.
          recycle()
        }
      }
    }
  }

  override fun accept(model: AbstractValueMapper) {
    val logger = CameraLogger.INSTANCE
    model.toString()
    logger.debug(TAG)
    when (model) {
      is EmptyValueOperator -> {
        visibility = View.GONE
      }
      is NotAnimated -> {
        visibility = View.VISIBLE
        // Sizes the button from buttonSize, so a button with no attribute and no configuration is
        // 0 pixels square.
        layoutParams.width = buttonSize
        layoutParams.height = buttonSize
        setBottomMargin(bottomMargin)

        // Other icon types leave the current image in place.
        when (val icon = model.icon) {
          is IconByResource -> iconView.setImageResource(icon.iconResource)
          is PlaceholderIcon -> iconView.setImageResource(defaultIconRes)
        }

        // A badged model scales the badge up to 1 over 350 ms; otherwise setBadgeVisible(true)
        // animates its scale down to 0.
        if (model.badged) {
          badgeView.apply {
            animate()
                .withStartAction(BadgeVisibilityAction(this@DefaultLensButtonView, 0))
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(InterpolatorHolder.ACCELERATE_INTERPOLATOR)
                .setDuration(BADGE_ANIM_DURATION)
                .start()
          }
        } else {
          setBadgeVisible(true)
        }
      }
    }
  }

  /**
   * Each optional resource is resolved to pixels; a null entry keeps the current value. For
   * example, if only leftMarginRes is given and it differs, the margin is updated and all four
   * layout values are rewritten from the cache.
   */
  override fun applyConfiguration(configuration: LensButtonConfiguration) {
    val lensButtonSizeRes =
      configuration.lensButtonSizeRes?.let(resources::getDimensionPixelSize)
    val bottomMarginRes =
      configuration.notAnimatedBottomMarginRes?.let(resources::getDimensionPixelSize)
    val leftMarginRes = configuration.leftMarginRes?.let(resources::getDimensionPixelSize)
    var shouldRequestLayout = false

    if (lensButtonSizeRes != null && lensButtonSizeRes != buttonSize) {
      buttonSize = lensButtonSizeRes
      shouldRequestLayout = true
    }

    if (bottomMarginRes != null && bottomMarginRes != bottomMargin) {
      bottomMargin = bottomMarginRes
      shouldRequestLayout = true
    }

    if (leftMarginRes != null && leftMarginRes != leftMargin) {
      leftMargin = leftMarginRes
      shouldRequestLayout = true
    }

    if (shouldRequestLayout) {
      with(layoutParams as MarginLayoutParams) {
        bottomMargin = this@DefaultLensButtonView.bottomMargin
        leftMargin = this@DefaultLensButtonView.leftMargin
        width = buttonSize
        height = buttonSize
        layoutParams = this
      }
    }

    // Background and icon margin are applied whenever present, with no check against earlier
    // values.
    val backgroundDrawable =
      configuration.backgroundRes?.let { resources.getDrawable(it) }
    val iconMargin =
      configuration.iconMarginRes?.let(resources::getDimensionPixelSize)

    if (backgroundDrawable != null) {
      iconView.background = backgroundDrawable
    }

    if (iconMargin != null) {
      with(iconView.layoutParams as MarginLayoutParams) {
        setMargins(iconMargin, iconMargin, iconMargin, iconMargin)
        iconView.layoutParams = this
      }
    }

    val badgeSizeRes = configuration.badgeSizeRes?.let(resources::getDimensionPixelSize)
    val badgeMarginRes = configuration.badgeMarginRes?.let(resources::getDimensionPixelSize)
    var shouldLayoutBadgeView = false

    // Compared against the size and margin seeded from the layout in onFinishInflate.
    if (badgeSizeRes != null && badgeSizeRes != badgeSize) {
      badgeSize = badgeSizeRes
      shouldLayoutBadgeView = true
    }

    if (badgeMarginRes != null && badgeMarginRes != badgeMargin) {
      badgeMargin = badgeMarginRes
      shouldLayoutBadgeView = true
    }

    if (shouldLayoutBadgeView) {
      with(badgeView.layoutParams as MarginLayoutParams) {
        setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin)
        width = badgeSize
        height = badgeSize
        badgeView.layoutParams = this
      }
    }

    // the button is always laid out left to right
    layoutDirection = View.LAYOUT_DIRECTION_LTR
  }

  /**
   * Project updates are ignored by this view.
   */
  override fun observe(project: NamedProject) {}

  override fun onFinishInflate() {
    super.onFinishInflate()
    iconView = findViewById(R.id.lenses_camera_button_icon)!!
    badgeView = findViewById(R.id.lenses_camera_button_badge)!!

    // Seeding from the inflated layout means the first configuration rewrites badge params only if
    // its values differ.
    badgeSize = badgeView.layoutParams.width
    badgeMargin = badgeView.bottomMargin
    setBadgeVisible(false)
  }

  /**
   * With true, the badge's scale animates to 0 and an end action runs; with false, any running
   * animation is cancelled and the badge at once gets scale 0 and becomes invisible.
   */
  private fun setBadgeVisible(visible: Boolean) {
    if (visible) {
      badgeView.animate()
          .scaleX(0f)
          .scaleY(0f)
          .setInterpolator(InterpolatorHolder.ACCELERATE_INTERPOLATOR)
          .withEndAction(BadgeVisibilityAction(this, 1))
          .setDuration(BADGE_ANIM_DURATION)
          .start()
    } else {
      badgeView.apply {
        animate().cancel()
        scaleX = 0f
        scaleY = 0f
        this.visibility = View.INVISIBLE
      }
    }
  }

  companion object {

    private const val TAG = "DefaultLensButtonView"
    /**
     * Duration in milliseconds shared by every badge scale animation.
     */
    private const val BADGE_ANIM_DURATION = 350L
  }
}
