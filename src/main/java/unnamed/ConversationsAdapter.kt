/*
 * Binds each conversation from the backing list into an item_conversation row: the name (or the
 * inactive-user string when it is missing), the last message, the formatted time, the avatar, and
 * a bold style for unread rows. Selection lives in selectedPositions, keyed by adapter position,
 * and each bind sets the row's activated state and background from it. clearSelection empties it
 * but does not redraw, so the caller has to notify the adapter.
 */
package unnamed

import android.graphics.Typeface
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.chat.ConversationUIModel
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity

/**
 * The conversation list: partner, last message and time per row, unread ones in bold. A tap goes
 * to listener.onMessageClicked, a long press toggles the row's selection (selectedPositions),
 * which the screen's delete button acts on.
 */
class ConversationsAdapter(
    private val listener: ConversationClickListener,
    val conversations: ArrayList<ConversationUIModel>
) : RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder>() {

    val selectedPositions = SparseBooleanArray()

    fun clearSelection() {
        selectedPositions.clear()
    }

    override fun getItemCount() = conversations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false)
        return ConversationViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val model = conversations[position]
        holder.nameText.text = model.name ?: holder.itemView.context.getString(R.string.inactive_user)
        holder.lastMessageText.text = model.lastChat ?: ""
        // The time takes two steps: the API date is first turned into the messages screen's form,
        // or into an empty string if it is unreadable, and formatMessageDate then receives that
        // string.
        holder.timeText.text = MessagesActivity.formatMessageDate(DateFormatter.toDisplayDate(model.time))
        val style = if (model.isMessageUnread) Typeface.BOLD else Typeface.NORMAL
        holder.nameText.setTypeface(null, style)
        holder.lastMessageText.setTypeface(null, style)
        // Positions missing from the selection read as false, so only rows that were explicitly
        // selected are highlighted.
        holder.itemView.isActivated = selectedPositions.get(position, false)
        holder.itemView.setBackgroundColor(if (holder.itemView.isActivated) 0xFFE3F2FD.toInt() else 0xFFFFFFFF.toInt())
        ImageLoader.load(holder.avatarImage, model.image, R.drawable.empty_avatar, true)
        // Both listeners read bindingAdapterPosition at click time rather than the bound position,
        // so a row that has moved since binding reports where it is now.
        holder.itemView.setOnClickListener { listener.onMessageClicked(holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            listener.onMessageSelected(holder.bindingAdapterPosition)
            true
        }
    }

    class ConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarImage: ImageView = view.findViewById(R.id.iv_conversation_avatar)!!
        val nameText: TextView = view.findViewById(R.id.tv_conversation_name)!!
        val lastMessageText: TextView = view.findViewById(R.id.tv_conversation_last_message)!!
        val timeText: TextView = view.findViewById(R.id.tv_conversation_time)!!
    }
}
