package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads [url] into this view with [placeholder] shown while loading and on failure, cropped to a
 * circle when [circle] is true, with [options] applied when given. [onLoaded] is told whether the
 * image loaded.
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int,
    circle: Boolean = false,
    options: RequestOptions? = null,
    onLoaded: ((Boolean) -> Unit)? = null
) {
    var request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
    if (circle) request = request.circleCrop()
    if (options != null) request = request.apply(options)
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onLoaded?.invoke(false)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onLoaded?.invoke(true)
            return false
        }
    }).into(this)
}
