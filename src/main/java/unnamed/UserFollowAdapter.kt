/*
 * Binds UserModel rows into item_user_follow. Avatars load with Glide, and the button calls
 * followHandler or unfollowHandler with the user's id, depending on the row's doIFollow.
 * markFollowed and markUnfollowed set doIFollow in items and redraw the matching rows. The button
 * text and action change only through those methods or a rebind. items is the very list passed in,
 * not a copy.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.api.profile.UserModelKt

/**
 * Rows of a followers or following list: avatar, name and a follow/unfollow button. The button is
 * shown when showButton is set, and never on the logged-in user's own row (myId).
 */
class UserFollowAdapter(
    private val context: Context,
    private val showButton: Boolean,
    users: ArrayList<UserModel>,
    private val myId: String,
    private val followHandler: (String) -> Unit,
    private val unfollowHandler: (String) -> Unit
) : RecyclerView.Adapter<UserFollowAdapter.Holder>() {

    val items: ArrayList<UserModel> = users

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imgUserAvatar)!!
        val name: TextView = view.findViewById(R.id.tvUserName)!!
        val button: Button = view.findViewById(R.id.btnFollow)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_user_follow, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = items[position]
        // The username is shown; name is used only when username is null.
        holder.name.text = user.username ?: user.name
        val image = UserModelKt.getStandardImage(user)
        // For a null or empty image, Glide's request and the drawable are both cleared, so a
        // recycled holder never keeps the previous user's avatar.
        if (!image.isNullOrEmpty()) Glide.with(context).load(image).into(holder.avatar)
        else { Glide.with(context).clear(holder.avatar); holder.avatar.setImageDrawable(null) }
        // Hidden when showButton is false or the row is the logged-in user; e.g. with showButton
        // set and myId "a", row "a" hides it and row "b" shows it.
        holder.button.visibility = if (showButton && user.id != myId) View.VISIBLE else View.GONE
        // A null doIFollow counts as not following, so the button reads follow and calls
        // followHandler.
        val following = user.doIFollow == true
        holder.button.setText(if (following) R.string.unfollow else R.string.follow)
        // following is captured at bind time, so a tap acts on the state shown until the row is
        // rebound.
        holder.button.setOnClickListener {
            if (following) unfollowHandler(user.id) else followHandler(user.id)
        }
    }

    fun markFollowed(id: String) = setFollowing(id, true)

    fun markUnfollowed(id: String) = setFollowing(id, false)

    /**
     * Checks every item and updates each one whose id matches, notifying its own position. No
     * match changes nothing, and duplicate ids are all updated.
     */
    private fun setFollowing(id: String, following: Boolean) {
        items.forEachIndexed { index, user ->
            if (user.id == id) {
                user.doIFollow = following
                notifyItemChanged(index)
            }
        }
    }
}
