/*
 * Binds an entry row with an avatar image, title, body text, source host and a spoiler cover.
 * setVariable() and setLifecycleOwner() set bits in dirtyFlags and request a rebind.
 * executeBindings() then takes and clears those bits under a lock and updates only the views they
 * affect. Click listeners are attached on the initial pass and route back to onClick() by id.
 * Avatar taps (1) open the metadata goto url, icon taps (2) hand the entry to the item's click
 * handler, and source taps (3) open the source url. For expanded items with an avatar, the binding
 * observes the item's imageRefresh and reloads the avatar whenever it emits.
 */
package unnamed

import androidx.databinding.DataBindingComponent
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.BindingUtils.setTextOrHide
import unnamed.TextViewUtils.setHtmlText

/**
 * os holds the eight views found by mapBindings(); slots 1, 2, 3, 4 and 6 go to the base class,
 * and init handles slots 0, 5 and 7.
 */
class MessageItemBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ItemEntryImageBinding(component, view, 0, os[2] as RelativeLayout, os[3] as AppCompatImageView, os[6] as TextView, os[1] as TextView, os[4] as TextView), ClickListener.ClickHandler {
    // Dirty flags: 1 = item, 2 = lifecycle owner, 4 = initial binding
    var dirtyFlags: Long = -1L
    val iconView: AppCompatImageView
    val bodyView: TextView
    /**
     * Each ClickListener is given this binding and a fixed id, and onClick() uses that id to
     * choose the action.
     */
    val sourceListener: ClickListener
    val gotoListener: ClickListener
    val idListener: ClickListener
    /** The item's imageRefresh that refreshObserver is on, so that a later pass takes it off. */
    private var refreshObserved: LiveData<Boolean>? = null
    /** Reloads the avatar of the item shown when the cover changes. */
    private val refreshObserver = Observer<Boolean> {
        // The emitted value is ignored, so any emission, including false, reloads the avatar of
        // whatever item is set at that moment.
        Glide.with(avatarView.context).load(item?.avatarUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(avatarView)
    }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, BindingMapper.mapBindings(view, 8, null))

    init {
        (os[0] as LinearLayout).tag = null
        iconView = os[5] as AppCompatImageView
        iconView.tag = null
        bodyView = os[7] as TextView
        bodyView.tag = null
        gotoContainer.tag = null
        avatarView.tag = null
        sourceView.tag = null
        titleView.tag = null
        vSpoilerText.tag = null
        setRootTag(view)
        sourceListener = ClickListener(this, 3)
        gotoListener = ClickListener(this, 1)
        idListener = ClickListener(this, 2)
        // Bit 4 makes the first executeBindings() pass run every block: 0x5 and 0x7 both overlap
        // 4, and bit 4 itself attaches the click listeners.
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Id 4 carries the item and sets bit 1; id 5 carries the lifecycle owner and goes through
     * setLifecycleOwner(), which sets bit 2; any other id is refused with false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            4 -> {
                item = value as EntryImageViewState?
                synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
                notifyPropertyChanged(4)
                requestRebind()
                true
            }
            5 -> {
                setLifecycleOwner(value as LifecycleOwner?)
                true
            }
            else -> false
        }
    }

    override fun onClick(view: View, sourceId: Int) {
        val w = item
        when (sourceId) {
            1 -> {
                if (w != null) {
                    val metadata = w.entry.metadata
                    val string = metadata?.goto
                    string ?: return
                    // FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when
                    // that context is not an Activity.
                    val runnable = {
                        val context = view.context
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(string)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent, null)
                        Unit
                    }
                    // Any Throwable is swallowed, for example when no app can handle the url, so
                    // the tap then does nothing.
                    try {
                        runnable()
                    } catch (ignored: Throwable) {
                    }
                }
            }
            2 -> {
                if (w != null) {
                    w.clickHandler.open(view.context, w.entry)
                }
            }
            3 -> {
                if (w != null) {
                    val url = w.entry.urls
                    val string = url?.source
                    string ?: return
                    val runnable = {
                        val context = view.context
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(string)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent, null)
                        Unit
                    }
                    try {
                        runnable()
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared in one locked step, so a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val w = item
        var owner = lifecycleOwner

        var hasAvatar = false
        var hasSource = false
        var source: String? = null // host of the source url
        var html: String? = null
        // The second test decides this: only bit 1 (item) or bit 4 (initial) runs the block. With
        // flags = 2 (lifecycle owner only), 2 and 5 is 0, so it is skipped.
        if (0x7L and dirtyFlags != 0L && 0x5L and dirtyFlags != 0L) {
            var avatar_url: String? = null
            if (w != null) {
                avatar_url = w.avatarUrl()
                val url = w.entry.urls
                val string = url?.source
                hasSource = !(string == null || string.isEmpty())
                // Only the host part of the source url is kept for sourceView.
                source = if (w.entry.urls?.source != null) Uri.parse(w.entry.urls?.source)?.host else null
                val string2 = w.entry.text
                // The html form wins when present, plain text is used otherwise, and an entry with
                // no text leaves html null.
                html = if ((string2 != null) && (string2.html != null)) // precedence of html over plain
                    string2.html
                else if (w.entry.text != null)
                    w.entry.text?.plain
                else
                    null
            }
            // A non-null avatar url counts here even when it is empty, and this flag controls
            // whether gotoContainer is visible.
            hasAvatar = avatar_url != null
        }
        if (0x5L and dirtyFlags != 0L && w != null) {
            val avatar_url = w.avatarUrl()
            if (avatar_url != null && avatar_url.isNotEmpty()) {
                // The icon is hidden only when the avatar url is non-empty and the item is
                // expanded; in every other case it stays visible.
                iconView.visibility = if (!w.isExpanded()) View.VISIBLE else View.GONE
            } else {
                iconView.visibility = View.VISIBLE
            }
            bodyView.setTextOrHide(html)
            gotoContainer.isVisible = hasAvatar
            sourceView.isVisible = hasSource
            TextViewBindingAdapter.setText(sourceView, source)
            val title = w.entry.title
            if (title != null && title.length > 0) {
                titleView.visibility = View.VISIBLE
                val title_url = w.entry.metadata?.title_url
                if (title_url != null) {
                    val text2 = """<a href="$title_url">$title</a>"""
                    val spanned = HtmlCompat.fromHtml(text2, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    val string3 = spanned.toString()
                    titleView.setHtmlText(string3)
                } else {
                    // fromHtml then toString() resolves tags and entities into plain characters,
                    // so "A &amp; B" becomes "A & B" before setHtmlText() gets it.
                    val spanned2 = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    val string4 = spanned2.toString()
                    titleView.setHtmlText(string4)
                }
            } else {
                titleView.visibility = View.GONE
            }
            val avatar_url2 = w.avatarUrl()
            // The spoiler cover appears only for an expanded item with a non-empty avatar url;
            // every other case hides it, so a recycled row never keeps an old cover.
            if (avatar_url2 != null && avatar_url2.isNotEmpty()) {
                if (w.isExpanded()) {
                    vSpoilerText.visibility = View.VISIBLE
                    // A tap takes the cover away: the item leaves its spoiler state, and the image
                    // reloads uncovered.
                    vSpoilerText.setOnClickListener {
                        w.imageRefresh.value = false
                        vSpoilerText.visibility = View.GONE
                    }
                } else {
                    vSpoilerText.visibility = View.GONE
                }
            } else {
                vSpoilerText.visibility = View.GONE
            }
        }

        // Bit 4 is set only by init and invalidateAll(), so the listeners are not attached again
        // on passes that rebind only the item or the lifecycle owner.
        if (0x4L and dirtyFlags != 0L) {
            // Click listeners are attached once, on the initial binding
            this.iconView.setOnClickListener(this.idListener)
            this.avatarView.setOnClickListener(this.gotoListener)
            this.sourceView.setOnClickListener(this.sourceListener)
        }

        // This also runs for bit 2, since the refresh observer below needs the lifecycle owner.
        // With no item set yet the views wait for it.
        if (0x7L and dirtyFlags != 0L && w != null) {
            // The refresh observer of an earlier pass, maybe on another item, goes first.
            refreshObserved?.removeObserver(refreshObserver)
            val avatar_url = w.avatarUrl()
            if (avatar_url != null && avatar_url.isNotEmpty()) {
                if (w.isExpanded()) {
                    // Expanded items load the avatar with a transform; collapsed ones load it
                    // untransformed.
                    // ImageTransformation(4) (missing) transformed the covered image; the spoiler
                    // cover stands over it instead.
                    Glide.with(avatarView.context).load(avatar_url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(avatarView)
                    // A view context that is itself a LifecycleOwner, such as an Activity, takes
                    // the place of the binding's lifecycle owner for the observer.
                    if (avatarView.context is LifecycleOwner) {
                        owner = avatarView.context as LifecycleOwner
                    }
                    // With no owner at all, no observer is added, and emissions on imageRefresh do
                    // not reload the avatar.
                    if (owner != null) {
                        refreshObserved = w.imageRefresh
                        w.imageRefresh.observe(owner, refreshObserver)
                    }
                } else {
                    Glide.with(avatarView.context).load(avatar_url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(avatarView)
                }
                avatarView.visibility = View.VISIBLE
            } else {
                // Without an avatar url the image view is hidden and no refresh observer is
                // registered for this item.
                avatarView.visibility = View.GONE
            }
        }
    }

    override fun invalidateAll() {
        // Bit 4 alone also reruns the item blocks, as traced for init, so this redraws everything
        // on the next pass.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit still set means a pass is still due.
            return dirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        synchronized(this) {
            // Bit 2 reruns only the final block, which needs the owner to observe imageRefresh;
            // property 5 matches the id that setVariable() uses for the owner.
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(5)
        requestRebind()
    }
}
