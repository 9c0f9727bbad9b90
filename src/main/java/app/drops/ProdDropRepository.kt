/*
 * Fetches drops from DropService, converts each response into a DropItem and keeps the result in
 * one MutableStateFlow that every observer reads. refresh is the only writer. It reports the fetch
 * to the DropsListener, then moves the state through Loading to Success or Error on the injected
 * scope and dispatcher. observeDrops exposes that flow as is, and observeDrop derives a
 * single-item view from it. Until refresh is first called, the state stays Idle.
 */
package app.drops

import app.camera.DropsListener
import app.camera.ui.Category
import app.resource.Resource
import app.di.CoroutineProvider
import app.gallery.GalleryImage
import app.livestream.LivestreamConfig
import app.media.util.transform
import app.settings.DropsSettings
import dropapi.DropService
import imageloading.ImageRequest
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.rendania.halftime.drops.api.ComponentResponse
import com.rendania.halftime.drops.api.DropResponse
import timber.log.Timber

class ProdDropRepository internal constructor(
    private val listener: DropsListener,
    private val remoteSource: DropService,
    private val settings: DropsSettings,
    private val coroutineProvider: CoroutineProvider
) : DropsRepository {
    /**
     * Starts at Idle with no data. Loading and Error later copy the previous data, so an earlier
     * list stays visible during a reload or after a failure.
     */
    private val dropsState = MutableStateFlow<Resource<List<DropItem>>>(Resource.Idle)

    override fun refresh() {
        // Called on the caller's thread before the coroutine starts. onFetchFinished runs in the
        // finally block on the dispatcher, so it is reported after both success and failure.
        listener.onFetchStarted()
        coroutineProvider.scope.launch(coroutineProvider.dispatcher) {
            dropsState.value = Resource.Loading(dropsState.value.data)
            try {
                val response = remoteSource.fetchDrops()
                // Each response is mapped on its own, so an incompatible response becomes an
                // IncompatibleDrop rather than failing the list. An exception thrown while mapping
                // still lands in the catch below.
                dropsState.value = Resource.Success(response.map(::mapDrop))
            } catch (t: Throwable) {
                Timber.d(t)
                dropsState.value = Resource.Error(t, dropsState.value.data)
            } finally {
                listener.onFetchFinished()
            }
        }
    }

    override fun observeDrop(dropId: String): StateFlow<Resource<DropItem>> {
        // When a drop with the id is present, resource.map keeps the current resource state and
        // swaps the payload for that drop. When the id is absent, an Error with null data is
        // emitted and the exception is logged, so a missing id shows as an error rather than a
        // null item.
        return dropsState.transform { resource ->
            resource.flatMap { dropList ->
                dropList.find { it.id == dropId }
                    ?.let { drop -> resource.map { drop } }
                    ?: Resource.Error(
                        IllegalArgumentException("Could not find drop with id: $dropId")
                            .also { Timber.d(it) },
                        null
                    )
            }
        }
    }

    override fun observeDrops(): StateFlow<Resource<List<DropItem>>> = dropsState

    private fun mapDrop(response: DropResponse): DropItem {
        // Only the first Livestream component and the first EventConfig component are used; a null
        // components list leaves both null.
        val livestreamComponent = response.components
            ?.filterIsInstance<ComponentResponse.Livestream>()
            ?.firstOrNull()
        val eventHeroConfigComponent = response.components
            ?.filterIsInstance<ComponentResponse.EventConfig>()
            ?.firstOrNull()

        // Either component is enough to make a livestream drop. livestreamConfig needs the
        // Livestream component, and useEventHero defaults to false without an EventConfig
        // component.
        val livestreamDrop = if (livestreamComponent != null || eventHeroConfigComponent != null) {
            DropItem.LivestreamDrop(
                id = response.id,
                livestreamConfig = if (livestreamComponent == null) null else LivestreamConfig(
                    livestreamComponent.livestreamUrl,
                    livestreamComponent.dayOfCardTitle,
                    livestreamComponent.dayOfCardBody,
                    livestreamComponent.dayOfCardCta,
                    livestreamComponent.dayOfBannerTitle,
                    livestreamComponent.dayOfBannerSubtitle
                ),
                useEventHero = eventHeroConfigComponent?.useEventHero ?: false
            )
        } else {
            null
        }

        // Branch order decides the type. Compatibility is checked first, so a drop with
        // settings.version 3 and compatibilityVersionNumber 4 is an IncompatibleDrop even if it
        // has components.
        return when {
            settings.version < response.compatibilityVersionNumber -> DropItem.IncompatibleDrop(
                id = response.id
            )
            // Only a null components list marks an upcoming drop. An empty list falls through to
            // an available drop with no components.
            response.components == null -> {
                Drop.UpcomingDrop(
                    id = response.id,
                    title = response.title,
                    thumbnail = ImageRequest(response.thumbnail.toImage(), isScheme = true, aspectRatio = 1f),
                    thumbnailAltText = response.thumbnail.alternativeText,
                    description = response.description,
                    liveDate = response.liveDate,
                    dropNumber = response.dropNumber
                )
            }
            // This branch comes before the available-drop branch, so a response that reaches the
            // component mapping below holds no Livestream or EventConfig component and the error
            // branch there is not reached. Reordering these branches would make it throw.
            livestreamDrop != null -> livestreamDrop
            else -> {
                // The drop description also serves as the drop-level text on every gallery image
                // and as the fallback alt text for a blank prizing thumbnail.
                val globalAltText = response.description

                // Drop-level and prizing thumbnails use isScheme true with a square 1f aspect
                // ratio, while gallery, video and snap images use isScheme false with no aspect
                // ratio. Tags become Category.Tag entries, and featured becomes a Featured value
                // only when present; this is what CategoryDropRepository reads for categories and
                // featured entries.
                Drop.AvailableDrop(
                    id = response.id,
                    title = response.title,
                    thumbnail = ImageRequest(
                        response.thumbnail.toImage(),
                        isScheme = true,
                        aspectRatio = 1f
                    ),
                    thumbnailAltText = response.thumbnail.alternativeText,
                    components = response.components.mapNotNull { component ->
                        when(component) {
                            is ComponentResponse.Ar -> DisplayInfo.ArDisplayInfo(
                                id = component.id,
                                title = component.title,
                                modelUrl = component.model.url
                            )
                            is ComponentResponse.Gallery -> DisplayInfo.GalleryDisplayInfo(
                                id = component.id,
                                title = component.title,
                                description = component.description,
                                images = component.images.map { item ->
                                    GalleryImage(
                                        dropDescription = globalAltText,
                                        alternativeText = item.alternativeText,
                                        image = ImageRequest(
                                            item.toImage(),
                                            isScheme = false,
                                            aspectRatio = null
                                        )
                                    )
                                },
                                externalLink = component.externalLink
                            )
                            is ComponentResponse.Text -> DisplayInfo.TextDisplayInfo(
                                id = component.id,
                                title = component.title,
                                content = component.content,
                                externalLink = component.externalLink
                            )
                            is ComponentResponse.TwitterPrizing -> {
                                DisplayInfo.TwitterPrizingDisplayInfo(
                                    id = component.id,
                                    title = component.title,
                                    description = component.description,
                                    rules = component.rules,
                                    rulesUrl = component.rulesUrl,
                                    closedDate = component.closedDate,
                                    twitterUrl = component.twitterUrl,
                                    thumbnail = ImageRequest(
                                        component.thumbnail.toImage(),
                                        isScheme = true,
                                        aspectRatio = 1f
                                    ),
                                    thumbnailAltText = component.thumbnail.alternativeText.let {
                                        // isBlank also treats whitespace-only text as missing, so
                                        // " " falls back to the drop description.
                                        if(it.isBlank()) globalAltText else it
                                   }
                                )
                            }
                            is ComponentResponse.Video -> DisplayInfo.VideoDisplayInfo(
                                id = component.id,
                                url = component.url,
                                title = component.title,
                                description = component.description,
                                thumbnail = ImageRequest(component.thumbnail.toImage(), isScheme = false, aspectRatio = null),
                                thumbnailAltText = component.thumbnail.alternativeText,
                                externalLink = component.externalLink
                            )
                            is ComponentResponse.Snap -> DisplayInfo.SnapDisplayInfo(
                                id = component.id,
                                title = component.title,
                                description = component.description,
                                thumbnail = ImageRequest(component.thumbnail.toImage(), isScheme = false, aspectRatio = null),
                                thumbnailAltText = component.thumbnail.alternativeText,
                                ctaText = component.ctaText,
                                lensId = component.lensId,
                                lensGroupId = component.lensGroupId
                            )
                            is ComponentResponse.Livestream, is ComponentResponse.EventConfig -> error("Attempted to parse Livestream component as a drop component, this should be filtered out beforehand")
                            // Empty components yield null and are removed by mapNotNull, so they
                            // leave no gap in the components list.
                            ComponentResponse.Empty -> null
                        }
                    },
                    description = globalAltText,
                    dropNumber = response.dropNumber,
                    liveDate = response.liveDate,
                    categories = response.tags.map { Category.Tag(it.key, it.displayName) },
                    featured = response.featured?.let { Featured(it.featuredCta) }
                )
            }
        }
    }
}
