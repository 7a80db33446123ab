/*
 * Shows chat rows in a RecyclerView in three kinds, picked from each item's type string: a date
 * row, a message row with time, text and avatar, and a message row with time and text on its own
 * background. getItemViewType() turns the type into a number. onCreateViewHolder() inflates the
 * layout and holder for that number. onBindViewHolder() casts the holder back by the same number
 * and fills it from the item at that position. Emoji-only text gets larger emoji sizes.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.chat.ChatUIModel
import com.vanniktech.emoji.EmojiTextView
import com.vanniktech.emoji.EmojiUtils

class ChatAdapter(context: Context, items: ArrayList<ChatUIModel>, val listener: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder> (){
    /**
     * Every onCreateViewHolder() call overwrites this and returns it, so it only holds the most
     * recently created holder.
     */
    lateinit var viewHolder: RecyclerView.ViewHolder
    /**
     * This is the same ArrayList the caller passed in, read-only through this type; every lookup
     * below indexes it by adapter position.
     */
    val items: List<ChatUIModel> = items

    // Total number of rows
    override fun getItemCount(): Int {
        return items.size
    }

    // Method that identifies each type of custom ViewHolder
    override fun getItemViewType(position: Int): Int {
        // Type strings other than "0", "1" and "2" map to -1, which onCreateViewHolder() shows as an empty row.
        return when (items[position].type) {
            "0" -> 0
            "1" -> 1
            "2" -> 2
            else -> -1
        }
    }

    /**
     * The layout and holder class are chosen from the view type returned by getItemViewType().
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Create a LayoutInflater object based on the parent view context
        val inflater = LayoutInflater.from(parent.context)

        // i is the value from getItemViewType(), so each number here must match the number there
        // and the branch with the same number in onBindViewHolder().
        when (i) {
            0 -> {
                val v1 = inflater.inflate(R.layout.message_holder_date, parent, false)
                viewHolder = DateViewHolder(v1)
            }
            1 -> {
                val v3 = inflater.inflate(R.layout.message_holder_you, parent, false)
                val vh1 = OtherMessageHolder(v3)
                // The casts need the layout to contain views with these ids and types; a missing
                // id makes the cast of null throw while the holder is being created.
                vh1.timeView = v3.findViewById<View>(R.id.chatTime) as TextView
                vh1.messageView = v3.findViewById<View>(R.id.chatText) as EmojiTextView
                vh1.avatarView = v3.findViewById<View>(R.id.profilePhoto) as ImageView
                viewHolder = vh1
            }
            2 -> {
                val v2 = inflater.inflate(R.layout.message_holder_me, parent, false)
                val vh2 = EmojiViewHolder(v2)
                // nameView gets this layout's time view, and onBindViewHolder() writes the item's
                // time into it.
                vh2.nameView = v2.findViewById<View>(R.id.timeMe) as TextView
                vh2.bodyView = v2.findViewById<View>(R.id.chatTextMe) as EmojiTextView
                viewHolder = vh2
            }
            else -> viewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
        }

        return viewHolder
    }

    // Method for configuring each row
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts to the holder class that onCreateViewHolder() builds for the same number.
        when (holder.itemViewType) {
            0 -> {
                val vh1 = holder as DateViewHolder
                vh1.dateView.text = items[position].text
            }
            1 -> {
                val emojiResId: Int
                val vh2 = holder as OtherMessageHolder

                val adapterResult = EmojiUtils.emojiInformation(items[position].text)

                val vo = items[position]
                val emojis = adapterResult.emojis
                val onlyEmojis = adapterResult.isOnlyEmojis

                // One emoji alone gives the single-emoji size, and two or more emojis with nothing
                // else give the only-emojis size; any other text gives the default size.
                if (onlyEmojis && emojis.size == 1)
                    emojiResId = R.dimen.emoji_size_single_emoji
                else if (onlyEmojis && emojis.size > 1)
                    emojiResId = R.dimen.emoji_size_only_emojis
                else
                    emojiResId = R.dimen.emoji_size_default


                // Both branches set visibility, so a recycled holder that showed a time before
                // hides it when this item has none; null counts as empty.
                if (!TextUtils.isEmpty(vo.time)) {
                    vh2.timeView?.text = vo.time
                    vh2.timeView?.visibility = View.VISIBLE
                } else {
                    vh2.timeView?.visibility = View.GONE
                }

                val messageView = vh2.messageView
                if (messageView != null)
                    messageView.setEmojiSize(messageView.resources.getDimensionPixelSize(emojiResId))

                messageView?.text = vo.text

                if (vh2.avatarView!=null)
                    ImageLoader.load(vh2.avatarView!!, vo.image, R.drawable.empty_avatar)

                // position is captured when the row is bound, so a tap reports the position from
                // this holder's last bind.
                val clickListener = fun(_: View){ listener.invoke(position) }
                val clickListener1 = View.OnClickListener(clickListener)
                vh2.itemView.setOnClickListener(clickListener1)
            }
            2 -> {

                val emojiResId: Int
                val vh3 = holder as EmojiViewHolder

                val adapterResult = EmojiUtils.emojiInformation(items[position].text)

                val vo = items[position]
                val emojis = adapterResult.emojis
                val onlyEmojis = adapterResult.isOnlyEmojis
                val bodyView = vh3.bodyView

                // Every branch sets a background, so a recycled holder never keeps the previous
                // row's bubble: emoji-only text gets bg_chat_emoji and anything else gets
                // bg_chat_me.
                if (onlyEmojis && emojis.size == 1) {
                    bodyView?.setBackgroundResource(R.drawable.bg_chat_emoji)
                    emojiResId = R.dimen.emoji_size_single_emoji
                } else if (onlyEmojis && emojis.size > 1) {
                    bodyView?.setBackgroundResource(R.drawable.bg_chat_emoji)
                    emojiResId = R.dimen.emoji_size_only_emojis
                } else {
                    bodyView?.setBackgroundResource(R.drawable.bg_chat_me)
                    emojiResId = R.dimen.emoji_size_default
                }

                if (!TextUtils.isEmpty(vo.time)) {
                    vh3.nameView?.text = vo.time
                    vh3.nameView?.visibility = View.VISIBLE
                } else {
                    vh3.nameView?.visibility = View.GONE
                }

                if (bodyView != null)
                    bodyView.setEmojiSize(bodyView.resources.getDimensionPixelSize(emojiResId))

                bodyView?.text = vo.text

                // The listener, this position and the number 1 are handed to ChatClickListener.
                val clickListener = ChatClickListener(listener, position, 1)
                vh3.itemView.setOnClickListener(clickListener)


            }
        }
    }
}
