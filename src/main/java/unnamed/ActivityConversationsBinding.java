/*
 * Looks each view up by id once, when the binding is made, and keeps the results in final fields;
 * inflate and bind both end in the private constructor, so every instance wraps the view it was
 * handed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;

/** The views of activity_conversations that ConversationsActivity uses. */
public final class ActivityConversationsBinding {
    private final View root;
    /**
     * Several fields are typed as plain View, so a caller needing a subclass's methods has to
     * cast.
     */
    public final View messageGoBack;
    public final EditText searchAreaFollower;
    public final View selectedDeleteMessage;
    public final SwipeRefreshLayout swipeRefreshMessages;
    public final RecyclerView messageRecyclerView;
    public final RecyclerView searchUserRecylerView;
    public final View vNoMessages;
    public final TextView tvNoUsersSearch;
    public final View messageAvlIndicatorProgress;

    /**
     * findViewById searches the whole subtree under root and returns null for an id it does not
     * find, so a layout lacking one of these ids leaves that field null without failing.
     */
    private ActivityConversationsBinding(View root) {
        this.root = root;
        this.messageGoBack = root.findViewById(R.id.message_go_back);
        this.searchAreaFollower = root.findViewById(R.id.search_area_follower);
        this.selectedDeleteMessage = root.findViewById(R.id.selected_delete_message);
        this.swipeRefreshMessages = root.findViewById(R.id.swipe_refresh_messages);
        this.messageRecyclerView = root.findViewById(R.id.message_recycler_view);
        this.searchUserRecylerView = root.findViewById(R.id.search_user_recyler_view);
        this.vNoMessages = root.findViewById(R.id.v_no_messages);
        this.tvNoUsersSearch = root.findViewById(R.id.tv_no_users_search);
        this.messageAvlIndicatorProgress = root.findViewById(R.id.message_avl_indicator_progress);
    }

    public static ActivityConversationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConversationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_conversations, parent, attachToParent));
    }

    /**
     * Wraps any view as given, with no check that it came from activity_conversations; the lookups
     * then run against that view.
     */
    public static ActivityConversationsBinding bind(View view) {
        return new ActivityConversationsBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
