package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/**
 * The data binding base of one row of the Zekiye chat (layout item_zekiye_chat): the question
 * with the user's avatar, and Zekiye's answer with its copy and share buttons. AnswerItemBinding
 * is its implementation.
 */
public abstract class ItemZekiyeChatBinding extends BindingMapper {
    public final AppCompatImageView shareImage;
    public final LinearLayoutCompat answerContainer;
    public ChatMessageState item;

    protected ItemZekiyeChatBinding(Object component, View root, int localFieldCount, AppCompatImageView shareImage, LinearLayoutCompat answerContainer) {
        super(component, root, localFieldCount);
        this.shareImage = shareImage;
        this.answerContainer = answerContainer;
    }

    public static ItemZekiyeChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_zekiye_chat, parent, attachToParent);
    }

    public static ItemZekiyeChatBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
