package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of an R8-merged class: MessagesActivity's emoji click (kind 11) and the message
 * helper the data binding mapper uses. Its other methods were library lambdas (ads, media3 track
 * mappers and image decoding, Firebase sessions, transitions) that nothing in the app builds.
 */
public final class SwitchDispatcher implements OnEmojiClickListener {
   public final int kind;

   public SwitchDispatcher(int kind) {
      this.kind = kind;
   }

   public static String appendTo(Object value, String prefix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(value);
      return builder.toString();
   }

   @Override
   public void onEmojiClick(EmojiImageView view, Emoji emoji) {
      int position = MessagesActivity.DEFAULT_POSITION;
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(emoji, "<anonymous parameter 1>");
   }
}
