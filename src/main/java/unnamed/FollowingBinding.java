/*
 * Holds the views of fragment_following, each looked up once by id from the root so callers reach
 * them as fields. inflate always inflates detached and adds the root to parent only when asked,
 * then hands it to bind, which wraps it.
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

/** Views of fragment_following: the followed users list, its empty text and its progress. */
public final class FollowingBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerUserFollowing;
    public final TextView tvFollowEmpty;
    public final ProgressBar avlIndicatorProgressFollowing;

    private FollowingBinding(View root) {
        // The cast requires the layout root to be a FrameLayout, or construction throws
        // ClassCastException; findViewById yields null for any id the layout lacks, and that field
        // then stays null.
        this.rootView = (FrameLayout) root;
        this.recyclerUserFollowing = root.findViewById(R.id.recyclerUserFollowing);
        this.tvFollowEmpty = root.findViewById(R.id.tvFollowEmpty);
        this.avlIndicatorProgressFollowing = root.findViewById(R.id.avlIndicatorProgressFollowing);
    }

    public static FollowingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_following, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FollowingBinding bind(View view) {
        return new FollowingBinding(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
