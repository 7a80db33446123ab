/*
 * Finds the views of activity_more_user once from its root: a search input, a user list with its
 * empty text and progress, and a back view. Instances come only from bind; inflate adds no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.evnetia.androidside.R;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_more_user. */
public final class MoreUserBinding {
    public final View root;
    public final View back;
    public final EditText searchInput;
    public final RecyclerView rvUsers;
    public final TextView empty;
    public final ProgressBar progress;

    private MoreUserBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        searchInput = root.findViewById(R.id.searchInput);
        // Only the list view is looked up here; a RecyclerView shows no rows until the screen
        // gives it an adapter and a layout manager.
        rvUsers = root.findViewById(R.id.rvUsers);
        empty = root.findViewById(R.id.empty);
        progress = root.findViewById(R.id.progress);
    }

    public static MoreUserBinding bind(View view) {
        return new MoreUserBinding(view);
    }

    public static MoreUserBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_more_user, null, false));
    }

    public View getRoot() {
        return root;
    }
}
