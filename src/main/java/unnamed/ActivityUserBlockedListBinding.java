/*
 * Finds each view of the blocked-users layout by id once, in the private constructor reached only
 * through inflate, and wraps the toolbar in a one-field holder whose root is that Toolbar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;

/** Views of activity_user_blocked_list: toolbar, the refreshable list, its empty text and progress. */
public final class ActivityUserBlockedListBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolBar4SecurityAndPolicy;
    public final SwipeRefreshLayout swipeRefreshBlocked;
    public final RecyclerView recyclerUserBlocked;
    public final TextView tvBlockedEmpty;
    public final ProgressBar avlIndicatorProgressUserBlocked;

    /** The toolbar, whose root is the Toolbar itself. */
    public static final class ToolbarBinding {
        public final Toolbar root;

        /**
         * Stores whatever it is given, so a missing toolbar id yields a holder whose root is null
         * rather than an error.
         */
        ToolbarBinding(Toolbar root) {
            this.root = root;
        }
    }

    private ActivityUserBlockedListBinding(View root) {
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.rootView = (LinearLayout) root;
        // The found view must be a Toolbar, or the cast inferred for the constructor argument
        // throws.
        this.toolBar4SecurityAndPolicy = new ToolbarBinding(root.findViewById(R.id.toolBar4SecurityAndPolicy));
        this.swipeRefreshBlocked = root.findViewById(R.id.swipeRefreshBlocked);
        this.recyclerUserBlocked = root.findViewById(R.id.recyclerUserBlocked);
        this.tvBlockedEmpty = root.findViewById(R.id.tvBlockedEmpty);
        this.avlIndicatorProgressUserBlocked = root.findViewById(R.id.avlIndicatorProgressUserBlocked);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root itself.
     */
    public static ActivityUserBlockedListBinding inflate(LayoutInflater inflater) {
        return new ActivityUserBlockedListBinding(inflater.inflate(R.layout.activity_user_blocked_list, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
