/*
 * Builds one Glide request per call from the given RequestManager, or from one for the view. It
 * adds the error drawable, circle crop and listener only when asked, then loads into the view.
 * Default arguments with JvmOverloads let Java callers leave out trailing parameters.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image url into a view through Glide: the error drawable for a failed load, a circle
 * crop on request, and a callback told whether the load succeeded.
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(
        view: ImageView,
        url: String?,
        errorRes: Int? = null,
        circle: Boolean = false,
        requestManager: RequestManager? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // A given RequestManager ties the load to that manager's lifecycle instead of the view's.
        var request = (requestManager ?: Glide.with(view)).load(url)
        if (errorRes != null) request = request.error(errorRes)
        if (circle) request = request.circleCrop()
        if (callback != null) {
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    callback(false)
                    // Returning false in both methods lets Glide go on as usual, showing the error
                    // drawable or the loaded image. The callback only observes.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    callback(true)
                    return false
                }
            })
        }
        request.into(view)
    }
}
