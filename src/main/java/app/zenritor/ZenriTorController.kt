package app.zenritor

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.camera.zoom.FooterInsetsListener
import app.ui.binding.HomeScreenBinding
import analytics.ContentSelectionIdentifier
import com.google.android.material.appbar.AppBarLayout
import com.rendania.halftime.R
import imageloading.AdapterFactory
import imageloading.ImageLoader

/**
 * Parallax factor: the hero image moves 0.8 px for each pixel of offset difference.
 */
private const val HERO_SCALE = 0.8f

class ZenriTorController(
    val view: HomeScreenBinding,
    val lifecycleOwner: LifecycleOwner,
    drops: ImageLoader,
    onBackClick: () -> Unit,
    onMediaClick: (ContentSelectionIdentifier) -> Unit,
    onUrlClick: (String) -> Unit,
    private val onOffsetChanged: (ContentSelectionIdentifier) -> Unit,
    onDetailLinkClick: (DetailLink) -> Unit,
    onSocialShare: (String, String, String) -> Unit,
    val listMapper: AdapterFactory
) {
    private val adapter = ComponentDelegate(
        drops = drops,
        onMediaClick = onMediaClick,
        onUrlClick = onUrlClick,
        onDetailLinkClick = onDetailLinkClick,
        onItemClick = onOffsetChanged,
        onSocialShare = onSocialShare
    )
    /**
     * Both offsets start at 0, so the hero image starts untranslated until either listener fires.
     */
    var maxOffset = 0
    var currentOffset = 0
    var itemDecoration: RecyclerView.r_2? = null

    init {
        view.list.setAdapter(adapter)
        view.logo.setOnClickListener { onBackClick() }

        // The hero image follows the list scroll with a parallax factor.
        view.list.setOffsetListener {
            currentOffset = it
            // Example: maxOffset -200 and list offset 100 give (-200 - 100) * 0.8 = -240 px.
            view.heroImage.translationY = (maxOffset - it) * HERO_SCALE
        }
        // The app bar offset is 0 when expanded and negative as it collapses.
        view.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            maxOffset = verticalOffset
            // Recomputed with the last list offset, so whichever listener fires last keeps the
            // hero image in step.
            view.heroImage.translationY = (maxOffset - currentOffset) * HERO_SCALE
        })
        ViewCompat.setOnApplyWindowInsetsListener(view.root, FooterInsetsListener(this))
    }

    fun updateFooterPadding() {
        if (view.giveawayPersistentFooter.isVisible) {
            val footer = view.giveawayPersistentFooter
            // The footer height is only valid after layout. Until then, the padding waits for the
            // footer's next layout.
            if (ViewCompat.isLaidOut(footer) && !footer.isLayoutRequested) {
                // Example: a 300 px footer with padding_triple of 48 px gives 252. getDimension
                // returns a float that toInt() truncates.
                val offset =
                    view.giveawayPersistentFooter.height - view.giveawayPersistentFooter.context.resources.getDimension(
                        R.dimen.padding_triple
                    ).toInt()
                applyBottomPadding(offset)
            } else {
                footer.addOnLayoutChangeListener(FooterLayoutListener(this))
            }
        } else {
            // With the footer hidden, the list clears the navigation bar instead. If no root
            // insets are available yet, the padding stays unchanged.
            ViewCompat.getRootWindowInsets(view.root)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom?.let {
                applyBottomPadding(it)
            }
        }
    }

    fun applyBottomPadding(offset: Int) {
        // Only the bottom padding changes; start, top and end are kept.
        view.list.setPadding(view.list.paddingStart, view.list.paddingTop, view.list.paddingEnd, offset)
    }
}
