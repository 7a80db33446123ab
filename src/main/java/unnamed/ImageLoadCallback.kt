package unnamed

import android.view.View

/** A featured news row's image load: its progress goes away when the load ends, well or not. */
class ImageLoadCallback(val holder: FeaturedNewsAdapter.FeaturedNewsViewHolder) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        holder.progressBar.visibility = View.GONE
    }
}
