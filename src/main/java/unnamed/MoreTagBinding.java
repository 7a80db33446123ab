/*
 * Finds the views of activity_more_tag once from its root and keeps them in final fields; bind
 * wraps a view that is already inflated, and inflate builds one with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.search.customHastag.HashtagView;

/** The views of activity_more_tag. */
public final class MoreTagBinding {
    public final View root;
    public final View back;
    public final EditText searchInput;
    public final NestedScrollView scroll;
    public final HashtagView tags;
    public final TextView empty;
    public final ProgressBar progress;

    private MoreTagBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        searchInput = root.findViewById(R.id.searchInput);
        scroll = root.findViewById(R.id.scroll);
        // findViewById's result is cast to the field's type, so a view of another class under
        // R.id.tags throws ClassCastException when the binding is made.
        tags = root.findViewById(R.id.tags);
        empty = root.findViewById(R.id.empty);
        progress = root.findViewById(R.id.progress);
    }

    public static MoreTagBinding bind(View view) {
        return new MoreTagBinding(view);
    }

    public static MoreTagBinding inflate(LayoutInflater inflater) {
        // No parent: the caller attaches the root, e.g. through setContentView.
        return bind(inflater.inflate(R.layout.activity_more_tag, null, false));
    }

    public View getRoot() {
        return root;
    }
}
