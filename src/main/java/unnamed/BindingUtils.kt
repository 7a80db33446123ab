package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.recyclerview.widget.RecyclerView

import com.evnetia.androidside.R

object BindingUtils {

    @JvmStatic
    fun RecyclerView.setupRecyclerAdapter(
        ic: ArticleContent?
    ) {
        // The adapter is created only once; later calls with different content are ignored, and
        // null or empty hashtags hide the list instead.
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
    ): androidx.media3.exoplayer.source.a {
        val cache = androidx.media3.datasource.cache.a.a().apply {
            this.a = MediaCache.instance
            this.c = androidx.media3.datasource.b.a(this@createMediaSource)
        }

        // HLS streams are recognised by the playlist extension in the URL
        return when {
            // The check matches the substring anywhere in the URL, including the query string.
            url.contains("m3u8") -> {
                HlsMediaSource.Factory(cache).f(MediaEntry.fromUri(Uri.parse(url)))
            }
            else -> {
                val extractorProvider = ExtractorProvider(DefaultExtractors(), 7)
                val lock = Any()
                val loadErrorPolicy = androidx.media3.exoplayer.upstream.a()

                val mediaItem = MediaEntry.fromUri(Uri.parse(url))
                // Throws when the media entry carries no local settings.
                val drmSettings = mediaItem.localSettings!!.drmSettings
                val sessionManager: androidx.media3.exoplayer.drm.c
                // Without DRM settings a fixed session manager is used; otherwise one is built
                // from the settings.
                if (drmSettings == null) {
                    sessionManager = androidx.media3.exoplayer.drm.c.a
                } else {
                    synchronized(lock) {
                        var manager: DefaultDrmSessionManager? = null
                        if (!MediaUtil.areEqual(drmSettings, null)) {
                            manager = androidx.media3.exoplayer.drm.a.b(drmSettings)
                        }
                        sessionManager = manager!!
                    }
                }
                val mediaSource = androidx.media3.exoplayer.source.n(
                    mediaItem,
                    cache,
                    extractorProvider,
                    sessionManager,
                    loadErrorPolicy,
                    1048576
                )

                mediaSource
            }
        }
    }

    @JvmStatic
    fun TextView.setTextOrHide(
        msg: String?
    ) {
        // Null or empty text hides the view; whitespace-only text stays visible and is trimmed to
        // empty before HTML rendering.
        if (msg.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            HtmlTextUtils.setHtmlText(this, msg.trim())
        }
    }

    @JvmStatic
    fun AppCompatImageView.loadImageOrHide(
        imageUrl: String?
    ) {
        // Null or empty URLs hide the image instead of starting a load.
        if (imageUrl.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            (com.bumptech.glide.a.e(context) as ImageRequests).s(imageUrl).M(this)
        }
    }

    @JvmStatic
    fun AppCompatImageView.loadCircleAvatar(
        imageUrl: String?
    ) {
        ImageLoaders.loadInto(this, imageUrl, R.drawable.empty_avatar, true, 8)
    }

    @JvmStatic
    fun RecyclerView.setupAdapterWithOwner(
        itemCollection: List<ListItem>?,
        lifecycleOwner: LifecycleOwner?
    ) {
        if (adapter == null) {
            // A null or empty list leaves no adapter, so a later call can still install one.
            if (itemCollection.isNullOrEmpty()) return

            val adapter2 = ListItemAdapter(itemCollection)
            // A failure while assigning the owner is reported and the adapter is still installed.
            try {
                var callback = lifecycleOwner
                // A context that is a LifecycleOwner takes priority over the passed owner.
                if (context is LifecycleOwner) callback = context as LifecycleOwner
                adapter2.lifecycleOwner = callback
            } catch (e: Throwable) {
                Logger2.report(e)
            }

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
    ) : FunctionHolder, DataObserver<T?> {
        override fun functionDelegate(): Function<*> = callback

        override fun onChanged(t: T?) { callback.invoke(t) }

        /**
         * Equality and hashCode follow the wrapped callback, so two wrappers of the same lambda
         * compare equal and an observer can be found again for removal.
         */
        override fun equals(other: Any?): Boolean = other is DataObserver<*> &&
                other is FunctionHolder &&
                callback == other.functionDelegate()

        override fun hashCode(): Int = callback.hashCode()
    }
}
