/*
 * Turns the shared drop list from a DropsRepository into a Drops model for one category. refresh
 * passes straight through, and observeDrop derives a flow from observeDrops. Each emitted list is
 * rebuilt in one pass into filtered drops, featured entries, category chips and livestream
 * settings, with no state kept between emissions.
 */
package app.drops

import app.camera.ui.Category
import app.resource.Resource
import app.livestream.LivestreamConfig
import app.media.util.transform
import features.FeatureStore
import kotlinx.coroutines.flow.StateFlow

class CategoryDropRepository(
    private val dropRepository: DropsRepository,
    private val config: FeatureStore
) : DropsDataSource {

    override fun refresh() {
        return dropRepository.refresh()
    }

    override fun observeDrop(categoryId: String): StateFlow<Resource<Drops>> {
        return dropRepository.observeDrops()
            .transform { dropsResource ->
                dropsResource.map { allDropsList ->
                    val drops: List<Drop> = allDropsList.filterIsInstance<Drop>()

                    // True if any item in the whole list is incompatible, even one that would not
                    // match the chosen category.
                    val incompatibleDropPresent = allDropsList.filterIsInstance<DropItem.IncompatibleDrop>().isNotEmpty()

                    // With useMockLivestream set, a fixed LivestreamDrop with event hero on is
                    // used whatever the list holds; otherwise the first LivestreamDrop in the list
                    // is taken and any later ones are ignored.
                    val livestreamDrop =  if(config.useMockLivestream) {
                         DropItem.LivestreamDrop(
                            id = "1",
                            livestreamConfig = LivestreamConfig(
                                videoUrl = "https://www.google.com",
                                dayOfCardTitle = "This is the sound",
                                dayOfCardBody = null,
                                dayOfCardCta = "This is the CTA",
                                dayOfBannerTitle = "This is the banner",
                                dayOfBannerSubtitle = "This is the subby"
                            ),
                            useEventHero = true
                        )
                    } else {
                         allDropsList.filterIsInstance<DropItem.LivestreamDrop>().firstOrNull()
                    }
                    // Built from the unfiltered list, so featured entries do not change with the
                    // chosen category; only available drops with a non-null featured value produce
                    // one.
                    val featuredDrops = allDropsList.mapNotNull {
                        if (it is Drop.AvailableDrop) {
                            it.featured?.let { featured ->
                                FeaturedDrop(
                                    id = it.id,
                                    title = it.title,
                                    description = it.description,
                                    ctaText = featured.ctaText,
                                    thumbnail = it.thumbnail
                                )
                            }
                        } else {
                            null
                        }
                    }
                    // Upcoming drops are kept for every category. Example: id "music" with
                    // upcoming U, available A tagged music and available B tagged art gives [U,
                    // A].
                    val drops2 = if (categoryId == "allDrops") {
                        drops
                    } else {
                        drops.filter {
                            when (it) {
                                is Drop.UpcomingDrop -> true
                                is Drop.AvailableDrop -> it.categories.any { it.key == categoryId }
                            }
                        }
                    }

                    // Category.All is always first. The rest come from all available drops before
                    // filtering, so the chips stay the same whichever category is chosen; the
                    // example above gives [All, music, art].
                    val categories = mutableListOf<Category>(Category.All)
                    categories += allDropsList.filterIsInstance<Drop.AvailableDrop>()
                        .flatMap { it.categories }
                        .distinct()

                    // Without a livestream drop, livestreamConfig is null and useEventHero is
                    // false.
                    Drops(
                        drops = drops2,
                        featuredDrops = featuredDrops,
                        incompatibleDropPresent = incompatibleDropPresent,
                        categories = categories,
                        livestreamConfig = livestreamDrop?.livestreamConfig,
                        useEventHero = livestreamDrop?.useEventHero ?: false
                    )
                }
            }
    }
}
