/*
 * Shows user search results in a RecyclerView. onCreateViewHolder inflates item_user_search, and
 * UserViewHolder looks up the username, name and icon views once per row. onBindViewHolder then
 * fills them from the SearchListUIModel at that position, choosing text colours by night mode,
 * loading the avatar and attaching a click listener. The constructor copies the caller's list, so
 * later changes to that list don't reach the adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.model.SearchListUIModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.UserViewHolder> {
    /**
     * Holds SearchListUIModel entries; positions in it are adapter positions.
     */
    public ArrayList items;
    public final Context context;
    public final Function1<? super SearchListUIModel, Unit> onItemClick;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final UserViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_search, parent, false);
        Intrinsics.checkNotNull(view);
        return new SearchUserAdapter.UserViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(UserViewHolder holder, int position) {
        SearchListUIModel model = (SearchListUIModel)this.items.get(position);
        // A null model fails here with an exception before any view is touched.
        Intrinsics.checkNotNullParameter(model, "model");
        // Light text colours are used in night mode and dark ones otherwise. Both colours are
        // set on every bind, so reused rows don't keep an earlier colour.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.usernameView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.nameView.setTextColor(Color.parseColor("#DDDDDD"));
        } else {
            holder.usernameView.setTextColor(Color.parseColor("#191919"));
            holder.nameView.setTextColor(Color.parseColor("#777777"));
        }

        ImageView userIcon = holder.iconView;
        Intrinsics.checkNotNullExpressionValue(userIcon, "userIcon");
        // The avatar URL goes to ImageLoader together with R.drawable.empty_avatar and false.
        ImageLoader.load(userIcon, model.getImageUrl(), R.drawable.empty_avatar, false);
        // A new listener is set on every bind, so a recycled row reports the model it shows now.
        holder.itemView.setOnClickListener(new ItemClickListener(2, this, model));
        String username = model.getUsername();
        TextView textView;
        // A null username shows the inactive_user string instead.
        if (username == null) {
            textView = holder.usernameView;
            Context context = this.context;
            textView.setText(context.getString(R.string.inactive_user));
        } else {
            textView = holder.usernameView;
            textView.setText(username);
        }


        textView = holder.nameView;
        CharSequence name = model.getName();
        // A null name becomes empty text so a recycled row doesn't keep an earlier name.
        if (name == null) {
            name = (CharSequence)"";
        }

        textView.setText(name);
    }

    public SearchUserAdapter(Context context, List<SearchListUIModel> items, Function1<? super SearchListUIModel, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.onItemClick = onItemClick;
        // The empty list is replaced at once by a copy of the given items.
        this.items = new ArrayList();
        this.items = new ArrayList(items);
    }

    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final TextView usernameView;
        public final TextView nameView;
        public final ImageView iconView;

        /**
         * Views come from tvUsername, tvName and userIcon in the row layout; the casts fail if
         * those ids hold other view types.
         */
        public UserViewHolder(View itemView) {
            super(itemView);
            View root = this.itemView;
            View found = root.findViewById(R.id.tvUsername);
            this.usernameView = (TextView)found;
            root = this.itemView;
            found = root.findViewById(R.id.tvName);
            this.nameView = (TextView)found;
            root = this.itemView;
            found = root.findViewById(R.id.userIcon);
            this.iconView = (ImageView)found;
        }
    }
}
