/*
 * Binds one article reel item to its card views and turns taps on the card into actions. Setting
 * the item and changes to three LiveData values set bits in mDirtyFlags. requestRebind later leads
 * to executeBindings, which takes and clears those bits and updates only the view groups whose
 * bits are set. Each tappable view gets a ClickListener that carries an id, and every tap comes
 * back through onClick, which reads the current item when tapped. Taps open the emoji sheet, the
 * comment screen, a share chooser or the product link, and the volume view calls toggleVolume on
 * the item.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity

import com.google.android.material.button.MaterialButton
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity

/**
 * Article items
 */
class ArticleItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemReelsRootBinding(bindingComponent, view, bindings[11] as MaterialButton?, bindings[12] as FrameLayout?, bindings[5] as AppCompatTextView?, bindings[3] as AppCompatImageView?, bindings[4] as AppCompatTextView?, bindings[6] as AppCompatTextView?, bindings[7] as AppCompatTextView?, bindings[9] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[2] as LinearLayoutCompat?, bindings[13] as View?, bindings[1] as AppCompatImageView?), ClickListener.ClickHandler {
    /**
     * Bit flags of pending work: 0x1 badge icon URL, 0x2 parent, 0x4 reaction count, 0x8 volume
     * icon, 0x10 item, 0x20 full rebind. Every access after construction happens under
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    val thumbnail2: ImageView
    val mCallback2: ClickListener
    val mCallback4: ClickListener
    val mCallback5: ClickListener
    val mCallback1: ClickListener
    val mCallback3: ClickListener

    /**
     * Maps the inflated view tree into a 15-slot array. The primary constructor hands slots 1 to 9
     * and 11 to 13 to the superclass, keeps slot 10 as thumbnail2 and slot 0 as the root, and does
     * not use slot 14.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, BindingMapper.mapBindings(view, 15, sViewsWithIds))

    init {
        btnSeeProduct.setTag(null)
        commentCountText.setTag(null)
        badgeIcon.setTag(null)
        reactionCountText.setTag(null)
        ivShare.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        thumbnail2 = bindings[10] as ImageView
        thumbnail2.setTag(null)
        tvCategory.setTag(null)
        tvDesc.setTag(null)
        tvTitle.setTag(null)
        vEmoji.setTag(null)
        vVolume.setTag(null)
        setRootTag(view)
        // Ids 1 to 5 select the onClick branches for vEmoji, reactionCountText,
        // commentCountText, ivShare and btnSeeProduct.
        mCallback2 = ClickListener(this, 2)
        mCallback4 = ClickListener(this, 4)
        mCallback5 = ClickListener(this, 5)
        mCallback1 = ClickListener(this, 1)
        mCallback3 = ClickListener(this, 3)
        // Marks only the full-rebind bit (32 = 0x20). Every mask in executeBindings includes that
        // bit, so the first pass sets all views and attaches the click listeners.
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Variable id 4 stores the reel item, marks bit 0x10 and schedules a rebind. Id 1 only stores
     * parentHolder and schedules nothing. Any other id returns false because the variable was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            item = variable as ReelItem?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (1 == variableId) {
            parentHolder = variable as ViewDataBinding?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun bindItem(parent: ViewDataBinding?) {
        this.parentHolder = parent
    }

    /**
     * Reached from onFieldChange for local field 1. Only fieldId 0 counts as a change and sets bit
     * 0x2.
     */
    fun onChangeParent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            return true
        }
        return false
    }

    /**
     * Reached from onFieldChange for local field 2. Only fieldId 0 sets bit 0x4, so the reaction
     * count text is redrawn on the next pass.
     */
    fun onChangeReactionCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            return true
        }
        return false
    }

    /**
     * Reached from onFieldChange for local field 0. Only fieldId 0 sets bit 0x1, so the badge icon
     * is reloaded on the next pass.
     */
    fun onChangeBadgeIconUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Dispatch target of the five ClickListener callbacks. Every branch reads item at tap time and
     * does nothing while it is null.
     */
    override fun onClick(view: View, id: Int) {
        when (id) {
            // The reactions layout and the reaction count both open the item through onItemClick:
            // the reel becomes the current one, and the emoji sheet opens on it.
            1 -> {
                val h = item
                if (h != null) {
                    h.select()
                    EmojiSheetFragment().show((view.context as FragmentActivity).supportFragmentManager, null)
                }
            }
            2 -> {
                val h = item
                if (h != null) {
                    h.select()
                    EmojiSheetFragment().show((view.context as FragmentActivity).supportFragmentManager, null)
                }
            }
            // The legacy id is added only when its text parses as a Long. For example, 1234 gives
            // 1234L, and non-numeric text adds no extra. The article id is always put, even when
            // it is null.
            3 -> {
                val h = item
                if (h != null) {
                    val intent = Intent(view.context, CommentActivity::class.java)
                    val legacyId = h.article?.legacyId?.toString()?.toLongOrNull()
                    if (legacyId != null) intent.putExtra("arg_legacy_id", legacyId)
                    intent.putExtra("arg_article_id", h.article?.id)
                    view.context.startActivity(intent)
                }
            }
            // Logs a feed_shared analytics event when the article supplies analytics data, then
            // shares a plain-text link built from the article's route.
            4 -> {
                val h = item
                if (h != null) {
                    val article = h.article
                    if (article != null) {
                        val stats = article.getReelsAnalyticsData()
                        if (stats != null) {
                            stats.putString("event_action", "feed_shared")
                            Analytics.logEvent(stats, "feed_actions")
                        }
                    }
                    val route = article?.route
                    // A null legacy id becomes empty text. For example, a route-less article with
                    // legacy id 42 gets the path "/haber/42", and one without a legacy id gets
                    // "/haber/".
                    val legacyId = h.article?.legacyId?.toString() ?: ""
                    // Articles without a route are shared by their legacy id
                    val path = if (route == null || route.length == 0) "/haber/" + legacyId else route
                    // Nothing is inserted between the host and the path, so a route is used
                    // exactly as stored and is followed by fixed UTM query parameters.
                    val intentAction = "https://site.example" + path + "?utm_source=akis&utm_medium=android&utm_campaign=paylas"
                    val shareIntent = Intent()
                    shareIntent.setAction(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, intentAction)
                    shareIntent.setType("text/plain")
                    view.context.startActivity(Intent.createChooser(shareIntent, null))
                }
            }
            5 -> {
                val h = item
                if (h != null) {
                    // The outer runCatching catches failures from parsing or from the fallback
                    // opener and reports them through Analytics.logError. An item with no first
                    // entry or no product URL does nothing.
                    val result = runCatching {
                        val productUrl = h.article?.entries?.getOrNull(0)?.metadata?.productUrl
                        if (productUrl != null) {
                            val p0 = Uri.parse(productUrl)
                            // Falls back to the plain link opener when the in-app browser fails
                            runCatching {
                                CustomTabsIntent.Builder().build().launchUrl(view.context, p0)
                            }.onFailure {
                                LinkOpener.open(view.context, productUrl)
                            }
                        }
                    }
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        Analytics.logError(error)
                    }
                }
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change marked during this pass
     * schedules another one. It then computes values only for the bit groups present and applies
     * them to the matching views.
     */
    override fun executeBindings() {
        val localMFlags: Long
        synchronized(this) {
            localMFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val h = item
        var string3: String? = null
        var description: String? = null
        var title: String? = null
        var productTitle: String? = null
        var clickHandler: View.OnClickListener? = null
        var flagsShowReactions = false
        var reactionContentType = false
        var isExpanded = false
        var commentCount = 0
        var badgeIconUrl: String? = null
        var reactionCount: Int? = null
        var iVolumeIcon = 0
        // 0x3d is every bit except 0x2. Values below are computed only when the item, a LiveData
        // value or a full rebind is pending.
        if (localMFlags and 0x3dL != 0L) {
            // Item-derived values stay at their defaults when the item is null. The texts are then
            // set to null, ivShare, vEmoji and vVolume are hidden, and the comment count shows
            // "0".
            if (localMFlags and 0x30L != 0L && h != null) {
                clickHandler = View.OnClickListener { h.toggleVolume() }
                title = h.article?.title ?: ""
                description = h.descriptionText
                // Sponsored items show the sponsored string and ads show nothing. Other items show
                // the category name plus " | " and a relative time, such as "Name | 5 minutes
                // ago". If the created date is missing or fails to parse, the exception stays
                // inside runCatching and only the name remains.
                if (h.isSponsored) {
                    string3 = h.app.getString(R.string.sponsored)
                } else if (h.isAd) {
                    string3 = ""
                } else {
                    val article = h.article
                    val categoryName = article?.category?.name ?: ""
                    val date = runCatching {
                        " | " + DateUtils.getRelativeTimeSpanString(DateFormatter.parseDate(article?.dates?.created)!!.time)
                    }.getOrDefault("")
                    string3 = categoryName + date
                }
                flagsShowReactions = h.article?.flags?.showReactions ?: false
                // The volume view is shown only for content types 6 and 7.
                reactionContentType = h.contentType == 6 || h.contentType == 7
                isExpanded = h.isExpanded
                commentCount = h.article?.stats?.comments ?: 0
                productTitle = h.article?.entries?.getOrNull(0)?.metadata?.productTitle
            }
            if (localMFlags and 0x31L != 0L) {
                val badgeIconUrlData = h?.badgeIconUrl
                // Registers the badge LiveData as local field 0, so its later changes reach
                // onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, badgeIconUrlData)
                badgeIconUrl = badgeIconUrlData?.value
            }
            if (localMFlags and 0x34L != 0L) {
                val reactionCountData = h?.reactionCount
                // Registers the reaction count LiveData as local field 2, so its changes set bit
                // 0x4.
                updateLiveDataRegistration(2, reactionCountData)
                reactionCount = reactionCountData?.value
            }
            if (localMFlags and 0x38L != 0L) {
                val volumeIconData = h?.volumeIcon
                // Registers the volume icon LiveData as local field 3, so its changes set bit 0x8.
                // A null LiveData or value gives 0.
                updateLiveDataRegistration(3, volumeIconData)
                iVolumeIcon = volumeIconData?.value ?: 0
            }
        }
        if (localMFlags and 0x30L != 0L) {
            with(BindingUtils) { btnSeeProduct.setVisibleIfNotEmpty(productTitle) }
            TextViewBindingAdapter.setText(btnSeeProduct, productTitle)
            // Sponsored items get a dark gray product button, and all others get the blue button
            // colour.
            val colorRes = if (h?.isSponsored == true) R.color.darkGray else R.color.buttonBackgroundColorBlue
            btnSeeProduct.setBackgroundColor(ContextCompat.getColor(btnSeeProduct.context, colorRes))
            // Counts of zero or below show "0". For example, 12 shows "12" and -1 shows "0".
            if (commentCount > 0) {
                commentCountText.setText(commentCount.toString())
            } else {
                commentCountText.setText("0")
            }
            ivShare.visibility = if (isExpanded) View.VISIBLE else View.GONE
            with(BindingUtils) { thumbnail2.setVisibleIfNotEmpty(productTitle) }
            TextViewBindingAdapter.setText(tvCategory, string3)
            with(BindingUtils) { tvDesc.setVisibleIfNotEmpty(description) }
            TextViewBindingAdapter.setText(tvDesc, description)
            TextViewBindingAdapter.setText(tvTitle, title)
            vEmoji.visibility = if (flagsShowReactions) View.VISIBLE else View.GONE
            vVolume.visibility = if (reactionContentType) View.VISIBLE else View.GONE
            vVolume.setOnClickListener(clickHandler)
        }
        // Listeners are attached only on a full rebind. They stay correct when the item changes
        // because onClick reads item when tapped.
        if (localMFlags and 0x20L != 0L) {
            btnSeeProduct.setOnClickListener(mCallback5)
            commentCountText.setOnClickListener(mCallback3)
            reactionCountText.setOnClickListener(mCallback2)
            ivShare.setOnClickListener(mCallback4)
            vEmoji.setOnClickListener(mCallback1)
        }
        if (localMFlags and 0x31L != 0L) {
            with(BindingUtils) { badgeIcon.loadImageOrHide(badgeIconUrl) }
        }
        if (localMFlags and 0x34L != 0L) {
            // A null or non-positive reaction count shows "0".
            if (reactionCount != null && reactionCount > 0) {
                reactionCountText.setText(reactionCount.toString())
            } else {
                reactionCountText.setText("0")
            }
        }
        if (localMFlags and 0x38L != 0L) {
            // An icon of 0, which is also what a missing LiveData or value produces, leaves the
            // current image in place.
            if (iVolumeIcon != 0) {
                vVolume.setImageResource(iVolumeIcon)
            }
        }
    }

    override fun invalidateAll() {
        // Replaces any pending bits with the full-rebind bit alone, which is enough to run every
        // group in executeBindings.
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Local ids 0, 2 and 3 are the badge URL, reaction count and volume icon LiveData registered
     * in executeBindings, and 1 is the parent. Any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeBadgeIconUrl(fieldId)
            1 -> return onChangeParent(fieldId)
            2 -> return onChangeReactionCount(fieldId)
            3 -> {
                var changed = true
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
                } else {
                    changed = false
                }
                return changed
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Gives views that have ids but no binding expressions the fixed slots 12 to 14 in the
            // array built by mapBindings.
            sViewsWithIds.put(R.id.content, 12)
            sViewsWithIds.put(R.id.v_shadow, 13)
            sViewsWithIds.put(R.id.v_shadow_barrier, 14)
        }
    }
}
