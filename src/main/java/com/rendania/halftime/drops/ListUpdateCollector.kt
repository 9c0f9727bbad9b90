/*
 * Turns each AllDropsDisplayInfo from the view model into the drops list and the header state. A
 * flat list of GalleryItems (a layout id plus a payload) is built in a fixed order: livestream
 * item, an optional status row, then, when drops exist, the featured carousel, filter chips and
 * drop rows. The list is submitted to the adapter, and its commit callback notifies an
 * EntriesObserver. After that, the refresh spinner, the livestream banner and the hero image are
 * set directly on the binding held by LanyardHeader.
 */
package com.rendania.halftime.drops

import android.view.View
import com.rendania.halftime.R
import adapter.GalleryItem
import app.drops.AllDropsDisplayInfo
import app.drops.Drop
import app.drops.EntriesObserver
import app.drops.LanyardHeader
import app.featured.FeaturedCarouselItem
import app.featured.FeaturedItem
import chips.FilterChips
import dropsrequest.DropsRequestState
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

class ListUpdateCollector(
    private val adapter: LanyardHeader,
) : FlowCollector<AllDropsDisplayInfo> {
    override suspend fun emit(value: AllDropsDisplayInfo) {
        // Detaches the scroll listener stored in entriesDecoration before the list is replaced; if
        // it is null, nothing is removed.
        adapter.entriesDecoration?.let(adapter.binding.drops::removeOnScrollListener)
        // Created before submission, but only invoked with the new entries once submitList has
        // committed them.
        val entriesUpdated = EntriesObserver(adapter)
        val entries = buildList {
            val drops = value.drops
            if (drops?.livestreamConfig != null) {
                add(GalleryItem(R.layout.livestream_item, drops.livestreamConfig))
            }
            // Status row precedence: an error wins even when cached drops exist, then loading
            // while drops is null, then update required; a normal load gets no row. For example,
            // hasError with drops present yields Error(hasCachedData = true), and the drops are
            // still listed below it.
            val dropStatus = when {
                value.hasError -> {
                    DropsRequestState(
                        DropsRequestState.State.Error(
                            hasCachedData = drops != null,
                        )
                    )
                }
                drops == null -> {
                    DropsRequestState(DropsRequestState.State.Loading)
                }
                drops.incompatibleDropPresent -> {
                    DropsRequestState(DropsRequestState.State.UpdateRequired)
                }
                else -> {
                    null
                }
            }
            dropStatus?.let { add(GalleryItem(R.layout.drop_loading_item, it)) }
            if (drops != null) {
                // Read from the outer list before the inner build, so it is true only when a
                // livestream item or status row is already present; the spacer then separates
                // those from the carousel.
                val showDivider = isNotEmpty()
                buildList {
                    if (drops.featuredDrops.isNotEmpty()) {
                        if (showDivider) {
                            add(GalleryItem(R.layout.spacer, ""))
                        }
                        add(
                            GalleryItem(
                                R.layout.featured_carousel_item,
                                FeaturedCarouselItem(
                                    featuredDrops = drops.featuredDrops.map {
                                        FeaturedItem(it.id, it.title, it.description, it.ctaText, it.thumbnail)
                                    },
                                    selectedIndex = value.selectedFeaturedPage,
                                )
                            )
                        )
                    }
                    // Filter chips are added once, before the first regular drop: drops [Upcoming,
                    // A, B] give Upcoming, chips, A, B, while [A, B] give chips, A, B. An empty
                    // list, or a single upcoming drop, gets no chips.
                    val upcomingDrop = drops.drops.firstOrNull() is Drop.UpcomingDrop
                    drops.drops.forEachIndexed { dropIdx, drop ->
                        if ((dropIdx == 0 && !upcomingDrop) || (dropIdx == 1 && upcomingDrop)) {
                            add(
                                GalleryItem(
                                    R.layout.drop_filter_item,
                                    FilterChips(drops.categories, value.selectedCategoryId),
                                )
                            )
                        }
                        if (drop is Drop.UpcomingDrop) {
                            add(GalleryItem(R.layout.drop_item_upcoming, drop))
                            // An upcoming drop at a later index is still shown; the mismatch is
                            // only logged at debug level.
                            if (dropIdx != 0) {
                                // This shouldn't happen
                                Timber.d(
                                    IllegalStateException("Upcoming Drop: $drop, found at non-zero index: $dropIdx")
                                )
                            }
                        } else {
                            add(GalleryItem(R.layout.drop_item, drop))
                        }
                    }
                }.let(this::addAll)
            }
        }
        // The spinner state is set right after submitList returns, not after the diff is
        // committed.
        adapter.adapter.submitList(entries) { entriesUpdated(entries) }
            .also {
                adapter.binding.swipeRefresh.isRefreshing = value.isRefreshing
            }

        // With a livestream config, the banner views are shown and their click passes the video
        // URL to adapter.onSelect. Otherwise all are hidden and the listener is removed, so an
        // earlier URL cannot be opened.
        val livestreamConfig = value.drops?.livestreamConfig
        if (livestreamConfig != null) {
            with(adapter.binding) {
                livestreamHeader.visibility = View.VISIBLE
                livestreamHeaderTitle.visibility = View.VISIBLE
                livestreamHeaderSubtitle.visibility = View.VISIBLE
                livestreamHeaderArrowIcon.visibility = View.VISIBLE
                livestreamHeaderIcon.visibility = View.VISIBLE
                livestreamHeaderTitle.text = livestreamConfig.dayOfBannerTitle

                livestreamHeaderSubtitle.text = livestreamConfig.dayOfBannerSubtitle
                // Title and subtitle are joined into one spoken description for the whole banner.
                livestreamHeader.contentDescription =
                    livestreamConfig.dayOfBannerTitle + ". " + livestreamConfig.dayOfBannerSubtitle
                livestreamHeader.setOnClickListener { adapter.onSelect(livestreamConfig.videoUrl) }
            }
        } else {
            with(adapter.binding) {
                livestreamHeader.setVisibility(View.GONE)
                livestreamHeaderTitle.setVisibility(View.GONE)
                livestreamHeaderSubtitle.setVisibility(View.GONE)
                livestreamHeaderArrowIcon.setVisibility(View.GONE)
                livestreamHeaderIcon.setVisibility(View.GONE)
                livestreamHeader.setOnClickListener(null)
            }
        }
        // A null drops value, as during loading, counts as false and takes the standard hero
        // branch.
        if (value.drops?.useEventHero == true) {
            adapter.binding.headerImage.contentDescription =
                adapter.binding.root.resources.getString(R.string.live_hero_image_description)
            adapter.binding.headerImage.isActivated = true
            adapter.fadeLogo(false)
            adapter.binding.liveLogoHeader.visibility = View.VISIBLE
            adapter.startIntroAnimation()
        } else {
            adapter.binding.headerImage.contentDescription =
                adapter.binding.root.resources.getString(R.string.heroic_img_alt_text)
            adapter.binding.headerImage.isActivated = false
            adapter.fadeLogo(true)
            adapter.binding.liveLogoHeader.visibility = View.GONE
            adapter.binding.lanyardContainer.visibility = View.INVISIBLE
            // Besides hiding the lanyard, the standard branch clears the adapter's introFinished
            // and startPending flags.
            adapter.introFinished = false
            adapter.startPending = false
        }
    }
}
