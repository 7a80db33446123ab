package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/**
 * The data binding base of one conversation of the Zekiye conversations list (layout
 * item_zekiye_conversaions); ChatPreviewBinding is its implementation.
 */
public abstract class ItemZekiyeConversaionsBinding extends BindingMapper {
    public ConversationItem item;

    protected ItemZekiyeConversaionsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static ItemZekiyeConversaionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_zekiye_conversaions, parent, attachToParent);
    }

    public static ItemZekiyeConversaionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
