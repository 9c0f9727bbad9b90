/*
 * Wires the fragment binding's views: it sets the component adapter on the content list, sends
 * logo clicks to onBack, and moves the hero image by a parallax built from two stored offsets. The
 * list's bottom padding comes from the persistent footer when that footer is visible, and
 * otherwise from the navigation bar inset. EntriesObserver and FooterLayoutListener work through
 * this controller's public members.
 */
package app.zenritor

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.camera.zoom.FooterInsetsListener
import analytics.ContentSelectionIdentifier
import adapter.GalleryItem
import com.rendania.halftime.databinding.ZenriTorFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.rendania.halftime.R
import imageloading.AdapterFactory
import imageloading.ImageLoader

/**
 * Scales the gap between the app bar offset and the list offset into the hero's translationY. For
 * example, maxOffset -100 and currentOffset 50 give (-100 - 50) * 0.8 = -120.
 */
private const val HERO_SCALE = 0.8f

class ZenriTorController(
    val binding: ZenriTorFragmentBinding,
    val lifecycleOwner: LifecycleOwner,
    imageLoader: ImageLoader,
    onBack: () -> Unit,
    onVideoClick: (ContentSelectionIdentifier) -> Unit,
    val onLinkClick: (ContentSelectionIdentifier) -> Unit,
    onArUrl: (String) -> Unit,
    onDetailLinkClick: (DetailLink) -> Unit,
    onLensClick: (String, String, String) -> Unit,
    val listMapper: AdapterFactory
) {
    internal val adapter = ComponentDelegate(
        drops = imageLoader,
        onMediaClick = onVideoClick,
        onUrlClick = onArUrl,
        onDetailLinkClick = onDetailLinkClick,
        onItemClick = onLinkClick,
        onSocialShare = onLensClick
    )
    /**
     * maxOffset holds the last AppBarLayout vertical offset and currentOffset the last list
     * offset. Both start at 0, so the hero stays untranslated until either listener fires.
     */
    var maxOffset = 0
    var currentOffset = 0
    /**
     * EntriesObserver removes the previous listener before adding a new one, so repeated updates
     * do not stack listeners.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Entries that arrive while the lifecycle is below STARTED are dropped, not queued.
     */
    private val entriesObserver = EntriesObserver(this)

    init {
        binding.contentRecycler.adapter = adapter
        binding.logo.setOnClickListener { onBack() }

        // The hero image follows the list scroll with a parallax factor.
        binding.contentRecycler.offsetListener = {
            currentOffset = it
            binding.heroImage.translationY = (maxOffset - it) * HERO_SCALE
        }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            maxOffset = verticalOffset
            binding.heroImage.translationY = (maxOffset - currentOffset) * HERO_SCALE
        })
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, FooterInsetsListener(this))
    }

    fun updateFooterPadding() {
        if (binding.giveawayPersistentFooter.isVisible) {
            val footer = binding.giveawayPersistentFooter
            // The height is only trusted after a finished layout with none pending; before that it
            // can be stale or zero.
            if (ViewCompat.isLaidOut(footer) && !footer.isLayoutRequested) {
                val offset =
                    binding.giveawayPersistentFooter.height - binding.giveawayPersistentFooter.context.resources.getDimension(
                        R.dimen.padding_triple
                    ).toInt()
                applyBottomPadding(offset)
            } else {
                // Each deferred call adds its own listener, and each listener removes itself after
                // one layout.
                footer.addOnLayoutChangeListener(FooterLayoutListener(this))
            }
        } else {
            // If the root has no window insets yet, the chain yields null and the padding stays as
            // it was.
            ViewCompat.getRootWindowInsets(binding.root)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom?.let {
                applyBottomPadding(it)
            }
        }
    }

    /** Hands the rows, as displayed, to the image preloading of the list. */
    fun onEntriesUpdated(items: List<GalleryItem>) = entriesObserver(items.map { it.data })

    /**
     * Only the bottom padding changes; start, top and end padding are kept.
     */
    fun applyBottomPadding(offset: Int) {
        binding.contentRecycler.setPadding(binding.contentRecycler.paddingStart, binding.contentRecycler.paddingTop, binding.contentRecycler.paddingEnd, offset)
    }
}
