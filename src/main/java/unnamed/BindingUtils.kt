/*
 * Extension helpers for data binding that fill a RecyclerView once, build cache-backed media
 * sources, and show or hide text and image views by whether a value is present, plus an Observer
 * wrapper around a lambda. The RecyclerView helpers act only while no adapter is set, so later
 * calls never replace the list. Hiding uses GONE, so an absent value also gives up its layout
 * space.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.jvm.internal.FunctionAdapter

import com.evnetia.androidside.R

object BindingUtils {

    @JvmStatic
    fun RecyclerView.setupRecyclerAdapter(
        ic: ArticleContent?
    ) {
        // A null ic yields a null list, which isNullOrEmpty treats as empty, so ic!! is reached
        // only with a non-null ic. buildHashtagItems runs twice: once for the test and once for
        // the adapter.
        if (adapter == null) {
            if (ic?.buildHashtagItems().isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                adapter = HashtagAdapter(ic!!.buildHashtagItems())
            }
        }
    }

    @JvmStatic
    fun Context.createMediaSource(
        url: String
    ): MediaSource {
        // Both source types read through the shared MediaCache instance and fall back to a default
        // data source built on this context.
        val cache = CacheDataSource.Factory()
            .setCache(MediaCache.instance)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(this@createMediaSource))

        // HLS streams are recognised by the playlist extension in the URL
        return when {
            // This is a plain substring test, so a URL with m3u8 anywhere, such as in its query,
            // is also treated as HLS.
            url.contains("m3u8") -> {
                HlsMediaSource.Factory(cache).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            }
            else -> {
                ProgressiveMediaSource.Factory(cache, DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            }
        }
    }

    @JvmStatic
    fun TextView.setTextOrHide(
        msg: String?
    ) {
        // Whitespace-only text is not empty, so "  " shows the view holding trimmed, empty text.
        if (msg.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            with(TextViewUtils) { setHtmlText(msg.trim()) }
        }
    }

    @JvmStatic
    fun AppCompatImageView.loadImageOrHide(
        imageUrl: String?
    ) {
        if (imageUrl.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            Glide.with(context).load(imageUrl).into(this)
        }
    }

    @JvmStatic
    fun AppCompatImageView.loadCircleAvatar(
        imageUrl: String?
    ) {
        ImageLoader.load(this, imageUrl, R.drawable.empty_avatar, true)
    }

    @JvmStatic
    fun RecyclerView.setupAdapterWithOwner(
        itemCollection: List<ListItem>?,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner?
    ) {
        if (adapter == null) {
            // A null or empty list returns without setting an adapter or changing visibility, so a
            // later call with items can still install one.
            if (itemCollection.isNullOrEmpty()) return

            // The app's list-item adapter (EntryAdapter) takes no lifecycle owner.
            val adapter2 = EntryAdapter()
            // The items are copied into a new mutable list before submission.
            adapter2.submitList(itemCollection.toMutableList())

            adapter = adapter2
        }
    }

    @JvmStatic
    fun View.setVisibleIfNotEmpty(
        text: String?
    ) {
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class ObserverAdapter<T>(
        val callback: (T?) -> Unit
    ) : FunctionAdapter, Observer<T?> {
        /**
         * Equality and hash follow the wrapped callback, so two adapters around the same lambda
         * compare equal.
         */
        override fun getFunctionDelegate(): Function<*> = callback

        override fun onChanged(value: T?) { callback.invoke(value) }

        override fun equals(other: Any?): Boolean = other is Observer<*> &&
                other is FunctionAdapter &&
                callback == other.getFunctionDelegate()

        override fun hashCode(): Int = callback.hashCode()
    }
}
