/*
 * Shows a list of user notifications in a RecyclerView and reports which unseen ones the user has
 * scrolled fully into view. Binding builds a message for each notification type, bolding the
 * article title or comment text, and shows or hides the user's name and avatar. Each scroll event
 * pushes the first and last completely visible positions into a subject. Its subscriber, created
 * when the adapter is attached, collects the unseen items in that range and hands them to
 * onUnseenListener. Detaching clears that subscription and removes the scroll listener, while
 * insertItemEnd grows the same notifications list that both binding and the visibility check index
 * into.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.evnetia.androidside.ui.model.notification.NotificationModel
import com.evnetia.androidside.ui.model.notification.UserNotificationTypes

/**
 * The notifications list is stored as given and mutated in place, so the caller's list and the
 * adapter share every change; items returns that same list.
 */
class UserNotificationAdapter(
    @JvmField val context: Context,
    @JvmField val notifications: ArrayList<NotificationModel>,
    private val onUnseenListener: (List<NotificationModel>) -> Unit,
    @JvmField val onItemClickListener: (NotificationModel) -> Unit
) : RecyclerView.Adapter<UserNotificationAdapter.UserNotificationViewHolder>() {

    /**
     * Holds the visible-range subscription so onDetachedFromRecyclerView can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Carries (first, last) completely visible positions from the scroll listener to the
     * subscriber; a PublishSubject delivers only events emitted after that subscriber exists.
     */
    private val visibleRangeSubject = PublishSubject.create<Pair<Int, Int>>()

    /**
     * The exact listener instance is kept so detaching can remove it.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    val items: ArrayList<NotificationModel> get() = notifications

    override fun getItemCount() = notifications.size

    /** Appends a page of notifications after those shown. */
    fun insertItemEnd(list: List<NotificationModel>) {
        // Reading the size before addAll gives the first new position; with 20 rows shown and 10
        // added, positions 20 to 29 are notified.
        val start = notifications.size
        notifications.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserNotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_notification, parent, false)

        return UserNotificationViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Reports the unseen notifications inside each completely visible range
        visibleRangeSubject.hide().subscribe {
            val unseenNotifications = arrayListOf<NotificationModel>()
            // The range is inclusive: positions 3 and 6 check items 3, 4, 5 and 6.
            val range = (it.first..it.second)

            for (i in range) {
                // The test here is isUnseenForService, while the dot in onBindViewHolder uses
                // isUnseen.
                if (notifications[i].isUnseenForService()) {
                    unseenNotifications.add(notifications[i])
                }
            }

            // Ranges with nothing unseen trigger no callback; nothing here marks items as seen, so
            // unseen items still in view are reported again on every scroll event.
            if (unseenNotifications.size > 0) {
                onUnseenListener.invoke(unseenNotifications)
            }
        }.also { disposables.add(it) }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast needs a LinearLayoutManager or a subclass; any other layout manager
                // throws ClassCastException here.
                val manager = recyclerView.layoutManager as LinearLayoutManager

                val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()

                // The completely-visible lookups return -1 when no row fits fully, for example on
                // an empty list, and such ranges are dropped.
                if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0) {
                    visibleRangeSubject.onNext(Pair(firstVisibleItemPosition, lastVisibleItemPosition))
                }
            }
        }.also { scrollListener = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // clear disposes the subscriber but leaves the container reusable, so a later attach can
        // add a fresh subscription.
        disposables.clear()
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onBindViewHolder(holder: UserNotificationViewHolder, position: Int) {
        val notification = notifications[position]

        holder.unseenIndicator.visibility = if (notification.isUnseen()) View.VISIBLE else View.GONE

        // The avatar and the name open the profile of the notification's user.
        val openProfile = View.OnClickListener {
            // Tapping the avatar or name of a notification without a user does nothing.
            notification.user?.let { context.startActivity(ProfileActivity.newIntent(context, it.id)) }
        }
        holder.avatarImage.setOnClickListener(openProfile)
        holder.userNameText.setOnClickListener(openProfile)
        holder.itemView.setOnClickListener(NotificationClickListener(2, notification, this))

        // Types not listed fall through to else and show the raw type string, including
        // NEW_MESSAGE, which still binds its user below.
        val message: CharSequence = when (notification.type) {
            UserNotificationTypes.USER_FOLLOW.type -> "Sizi takip etti."
            UserNotificationTypes.COMMENT_CREATE.type -> {
                buildBoldMessage(
                    notification.info?.article?.titleShortened().toString(),
                    " haberine yorum yazd\u0131."
                )
            }
            UserNotificationTypes.COMMENT_LIKE.type -> {
                buildBoldMessage(
                    notification.info?.comment?.text?.toString().orEmpty(),
                    " yorumunuzu be\u011fendi."
                )
            }
            UserNotificationTypes.COMMENT_REPLY.type -> {
                buildBoldMessage(
                    notification.info?.comment?.text?.toString().orEmpty(),
                    " yorumunuza cevap yazd\u0131."
                )
            }
            UserNotificationTypes.ARTICLE_CREATE.type -> {
                buildBoldMessage(
                    notification.info?.article?.titleShortened().toString(),
                    " haberini ekledi."
                )

            }
            UserNotificationTypes.ARTICLE_LIKE.type -> {
                buildBoldMessage(
                    notification.info?.article?.titleShortened().toString(),
                    " haberini favorilere ekledi."
                )
            }
            UserNotificationTypes.ARTICLE_APPROVE.type -> {
                buildBoldMessage(
                    notification.info?.article?.titleShortened().toString(),
                    " haberiniz onayland\u0131."
                )
            }
            else -> notification.type
        }

        holder.messageText.text = message

        // Rows are recycled, so every branch sets the name and avatar visibility explicitly; only
        // ARTICLE_APPROVE and unknown types hide them.
        when (notification.type) {
            UserNotificationTypes.USER_FOLLOW.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.COMMENT_CREATE.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.COMMENT_LIKE.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.COMMENT_REPLY.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.ARTICLE_CREATE.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.ARTICLE_LIKE.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.NEW_MESSAGE.type -> {
                holder.bindUser(notification.user)
            }
            UserNotificationTypes.ARTICLE_APPROVE.type -> {
                holder.userNameText.visibility = View.GONE
                holder.avatarImage.visibility = View.GONE
            }
            else -> {
                holder.userNameText.visibility = View.GONE
                holder.avatarImage.visibility = View.GONE
            }
        }
    }

    /**
     * With variable "Title" and message " ok", the bold span covers 0 to 5 and the result is 8
     * characters long; SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended message from extending the
     * bold.
     */
    private fun buildBoldMessage(variable: String, message: String): SpannableStringBuilder {
        return SpannableStringBuilder("")
            .apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                val spannable = this

                val start = spannable.length
                append(variable)
                setSpan(boldSpan, start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                append(message)
            }
    }

    /**
     * The class is inner so bindUser can read the adapter's context; each !! fails when the holder
     * is created if the layout lacks that id.
     */
    inner class UserNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageText: TextView = itemView.findViewById(R.id.tv_user_notification_message)!!
        val userNameText: TextView = itemView.findViewById(R.id.tv_user_notification_user)!!
        val avatarImage: ImageView = itemView.findViewById(R.id.iv_user_notification)!!
        val unseenIndicator: View = itemView.findViewById(R.id.v_notification_unseen)!!

        /**
         * Both views are made visible first to undo a GONE left by a recycled row; a null user
         * shows the inactive_user text and passes a null url with empty_avatar as the error
         * drawable.
         */
        fun bindUser(userModel: UserModel?) {
            userNameText.visibility = View.VISIBLE
            avatarImage.visibility = View.VISIBLE

            if (userModel != null) {
                userNameText.text = userModel.username.toString()
            } else {
                userNameText.text = context.getString(R.string.inactive_user)
            }

            ImageLoader.load(
                avatarImage,
                url = userModel?.avatar?.let { ImageKt.getStandardImage(it) },
                errorRes = R.drawable.empty_avatar
            )
        }
    }
}
