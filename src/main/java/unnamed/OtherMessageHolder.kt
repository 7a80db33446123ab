package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vanniktech.emoji.EmojiTextView

/** A message from the other user (message_holder_you); ChatAdapter sets the views when it creates the holder. */
class OtherMessageHolder(v: View) : RecyclerView.ViewHolder(v) {
    var timeView: TextView? = null
    var messageView: EmojiTextView? = null
    var avatarView: ImageView? = null
}
