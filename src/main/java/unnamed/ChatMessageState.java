/*
 * Holds the view state for one chat message and its optional reply, as LiveData values computed
 * once in the constructor. Values taken from the original message fall back to null, or to the
 * passed name for the avatar, when that message is null. Reassigning original or reply later does
 * not update any LiveData value.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.zekiye.ChatMessage;

import java.util.LinkedHashMap;

public final class ChatMessageState {

    public ChatMessage original;
    public ChatMessage reply;
    public final String userName;
    public final MutableLiveData<Boolean> hasUser;
    public final MutableLiveData<Boolean> flagged;
    public final MutableLiveData<Boolean> hasBoth;
    public final MutableLiveData<String> avatar;
    public final MutableLiveData<String> text;
    public final MutableLiveData<String> replyText;
    public String errorText;
    public long lastUpdate;
    public int retryCount;
    public Handler handler;
    public final LinkedHashMap cache;
    public final MessageCallback callback;
    public boolean isExpanded;

    public ChatMessageState(ChatMessage chatMessage, ChatMessage chatMessage2, String name) {
        super();
        this.original = chatMessage;
        this.reply = chatMessage2;
        this.userName = name;
        String user = null;
        if (chatMessage != null) {
            user = chatMessage.getUser();
        }
        // A null user and an empty user both count as having no user.
        boolean hasUser = !(user == null || user.length() == 0);
        this.hasUser = new MutableLiveData<>(hasUser);
        this.flagged = new MutableLiveData<>(Boolean.FALSE);
        // True only when both messages were supplied; it reads the fields assigned just above.
        boolean hasBoth = this.original != null && this.reply != null;
        this.hasBoth = new MutableLiveData<>(hasBoth);
        // The passed name becomes the avatar when there is no original message or its image is
        // null.
        String avatar = name;
        if (chatMessage != null) {
            String userImage = chatMessage.getUserImage();
            if (userImage != null) {
                avatar = userImage;
            }
        }
        this.avatar = new MutableLiveData<>(avatar);
        String text = null;
        if (chatMessage != null) {
            text = chatMessage.getText();
        }
        this.text = new MutableLiveData<>(text);
        this.replyText = new MutableLiveData<>(chatMessage2 != null ? chatMessage2.getText() : null);
        this.cache = new LinkedHashMap();
        // The callback receives this instance, which ties it to this particular state object.
        this.callback = new MessageCallback(this, 2);
    }

    /**
     * Returns the original message's id, or null when there is no original message or its id is
     * null.
     */
    public final String getMessageId() {
        ChatMessage chatMessage = this.original;
        if (chatMessage != null) {
            String id = chatMessage.getId();
            if (id != null) {
                return id;
            }
        }
        return null;
    }
    
}
