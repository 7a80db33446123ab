package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * The data binding base of the Zekiye conversations list (layout fragment_zekiye_conversations):
 * the list of conversations (ChatPreviewBinding rows) and the loading indicator.
 * ZekiyeConversationsBinding is its implementation.
 */
public abstract class FragmentZekiyeConversationsBinding extends BindingMapper {
    public final RecyclerView rvConversations;
    public final ProgressBar progress;

    protected FragmentZekiyeConversationsBinding(Object component, View root, int localFieldCount, RecyclerView rvConversations, ProgressBar progress) {
        super(component, root, localFieldCount);
        this.rvConversations = rvConversations;
        this.progress = progress;
    }

    public static FragmentZekiyeConversationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_zekiye_conversations, parent, attachToParent);
    }

    public static FragmentZekiyeConversationsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
