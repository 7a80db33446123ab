/*
 * Holds one RecyclerView row's view; its body and name text views start null and are set outside
 * the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiTextView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public EmojiTextView bodyView;
    public TextView nameView;

    public EmojiViewHolder(View object) {
        super((View)object);
    }
}
