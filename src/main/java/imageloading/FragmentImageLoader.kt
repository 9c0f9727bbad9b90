package imageloading

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.rendania.halftime.imageloading.LoadingImageView

/** Loads with Glide, tied to the fragment's lifecycle: loads pause and stop with it. */
class FragmentImageLoader(private val fragment: Fragment) : ImageLoader {

    override fun load(view: LoadingImageView, request: ImageRequest) {
        val builder = Glide.with(fragment).load(request.image.url)
        if (request.aspectRatio != null) builder.centerCrop().into(view) else builder.fitCenter().into(view)
    }

    override fun clear(view: LoadingImageView) {
        Glide.with(fragment).clear(view as Target<*>)
    }
}
