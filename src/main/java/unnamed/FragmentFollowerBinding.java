/*
 * Wraps fragment_follower's root and looks up the followers list, its empty-state text and its
 * progress bar by id once at construction. inflate always inflates detached and calls
 * parent.addView only when attachToParent is true, so parent may be null only when it is false;
 * bind skips inflation for a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** Views of fragment_follower: the followers list, its empty text and its progress. */
public final class FragmentFollowerBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerUserFollower;
    public final TextView tvFollowEmpty;
    public final ProgressBar avlIndicatorProgressFollower;

    private FragmentFollowerBinding(View root) {
        // The layout root must be a FrameLayout; any other root type throws ClassCastException
        // here.
        this.rootView = (FrameLayout) root;
        this.recyclerUserFollower = root.findViewById(R.id.recyclerUserFollower);
        this.tvFollowEmpty = root.findViewById(R.id.tvFollowEmpty);
        this.avlIndicatorProgressFollower = root.findViewById(R.id.avlIndicatorProgressFollower);
    }

    public static FragmentFollowerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFollowerBinding bind(View view) {
        return new FragmentFollowerBinding(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
