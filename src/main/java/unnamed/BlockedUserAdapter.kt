package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.settings.BlockedUserUIModel
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileViewModel

/**
 * Rows of the blocked users list; a tap on a row goes to onBlockUserClick (the user's profile),
 * its unblock button lifts the block through the screen's ProfileViewModel (whose unblockResult
 * drops the row). updateEmptyState runs after each new list is shown.
 */
class BlockedUserAdapter(
    private val context: Context,
    private val onBlockUserClick: (BlockedUserUIModel) -> Unit,
    private val updateEmptyState: () -> Unit
) : ListAdapter<BlockedUserUIModel, BlockedUserAdapter.Holder>(Diff()) {

    private var onUserBlockError: ((Throwable) -> Unit)? = null

    /** Where failures of a row's own work would go (the screen shows them as its errors). */
    fun setListener(onUserBlockError: (Throwable) -> Unit) {
        this.onUserBlockError = onUserBlockError
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imgBlockedAvatar)!!
        val name: TextView = view.findViewById(R.id.tvBlockedName)!!
        val username: TextView = view.findViewById(R.id.tvBlockedUsername)!!
        val unblock: View = view.findViewById(R.id.btnUnblock)!!
    }

    class Diff : DiffUtil.ItemCallback<BlockedUserUIModel>() {
        override fun areItemsTheSame(oldItem: BlockedUserUIModel, newItem: BlockedUserUIModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BlockedUserUIModel, newItem: BlockedUserUIModel) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_blocked_user, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = getItem(position)
        holder.name.text = user.name ?: user.username
        holder.username.text = user.username?.let { "@$it" }
        if (!user.image.isNullOrEmpty()) Glide.with(context).load(user.image).into(holder.avatar)
        else { Glide.with(context).clear(holder.avatar); holder.avatar.setImageDrawable(null) }
        holder.itemView.setOnClickListener { onBlockUserClick(user) }
        holder.unblock.setOnClickListener { ViewModelProvider(context as ComponentActivity)[ProfileViewModel::class.java].removeBlock(user.id) }
    }

    override fun onCurrentListChanged(previousList: MutableList<BlockedUserUIModel>, currentList: MutableList<BlockedUserUIModel>) {
        updateEmptyState()
    }
}
