/*
 * Shows chat user search results in a RecyclerView. onCreateViewHolder inflates the user row
 * layout into a UserViewHolder that caches its three views. onBindViewHolder fills those views
 * from the item at the given position and wires a click on the whole row to the listener with that
 * item. The list is stored by reference, so the caller's changes appear after the adapter is
 * notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.model.chat.UserSearchChatUIModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<UserSearchChatUIModel> items;
    public final Function1<UserSearchChatUIModel, Unit> listener;

    public UserSearchAdapter(Context context, List<UserSearchChatUIModel> users, Function1<UserSearchChatUIModel, Unit> listener) {
        this.context = context;
        this.items = users;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String username;
        String realName;
        // The cast holds because onCreateViewHolder only ever creates UserViewHolder instances.
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        UserSearchChatUIModel item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        Function1<UserSearchChatUIModel, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null username shows the inactive_user string resource, and a null real name leaves the
        // second line blank.
        if (item.getUsername() == null) {
            username = this.context.getString(R.string.inactive_user);
        } else {
            username = item.getUsername();
        }
        userViewHolder.usernameView.setText(username);
        TextView realNameView = userViewHolder.realNameView;
        if (item.getName() == null) {
            realName = "";
        } else {
            realName = item.getName();
        }
        realNameView.setText(realName);
        ImageLoader.load(userViewHolder.avatarView, item.getImage(), Integer.valueOf((int) R.drawable.empty_avatar), false);
        // The lambda captures the item bound now, so a click reports that item; rebinding the row
        // replaces the listener.
        userViewHolder.itemView.setOnClickListener(v -> listener.invoke(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_chat_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new UserViewHolder(view);
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarView;
        public final TextView realNameView;
        public final TextView usernameView;

        public UserViewHolder(View view) {
            super(view);
            // Each lookup is null-checked, so a layout missing one of these ids fails here rather
            // than at bind time.
            View userNameView = view.findViewById(R.id.tvUserName);
            Intrinsics.checkNotNullExpressionValue(userNameView, "findViewById(...)");
            this.usernameView = (TextView) userNameView;
            View nameView = view.findViewById(R.id.tvUserRealNameAndSurname);
            Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
            this.realNameView = (TextView) nameView;
            View photoView = view.findViewById(R.id.userProfilePhoto);
            Intrinsics.checkNotNullExpressionValue(photoView, "findViewById(...)");
            this.avatarView = (ImageView) photoView;
        }
    }
}
