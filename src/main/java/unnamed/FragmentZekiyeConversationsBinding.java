package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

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
}
