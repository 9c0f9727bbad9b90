package app.video

import android.widget.FrameLayout
import androidx.core.view.isVisible
import analytics.ContentSelectionIdentifier
import app.drops.DisplayInfo
import app.ui.binding.CardBinding
import app.zenritor.ComponentItem
import com.rendania.halftime.app.viewholder.BaseViewHolder
import com.rendania.halftime.drops.detail.links.ExternalLink
import com.rendania.halftime.imageloading.LoadingImageView
import imageloading.ImageLoader

/**
 * The video row: its preview opens the video (reported through onVideoClick with the video's url as
 * the link), its external link button goes through the row base.
 */
class VideoComponentBinder(
    private val imageLoader: ImageLoader,
    private val binding: CardBinding,
    private val onVideoClick: (ContentSelectionIdentifier) -> Unit,
    contentSelectionClickListener: (ContentSelectionIdentifier) -> Unit
) : BaseViewHolder(binding, contentSelectionClickListener) {

    // CardBinding's video variant (1): title holds the preview frame, icon its image, animation
    // the title and anchor the description.
    private val preview = binding.title as FrameLayout
    private val previewImage = binding.icon as LoadingImageView

    override fun componentName() = "video"

    override fun bind(data: Any) {
        val item = data as ComponentItem<*>
        bindContentSelection(item)
        val video = item.component as DisplayInfo.VideoDisplayInfo
        binding.animation.text = video.title
        binding.anchor.text = video.description
        previewImage.contentDescription = video.thumbnailAltText
        imageLoader.load(previewImage, video.thumbnail)
        preview.setOnClickListener {
            onVideoClick(
                ContentSelectionIdentifier("video", video.title, item.id, ExternalLink(video.url, video.title), false)
            )
        }
        binding.divider.isVisible = !item.isBottom
    }

    override fun recycle() = imageLoader.clear(previewImage)
}
