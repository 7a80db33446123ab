package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * The views of fragment_sheet_emoji (the emoji sheets): the close button and the emoji row, with
 * the row's view state (the article and what a tap on an emoji does), the fragment and the
 * lifecycle owner its data binding took.
 */
public final class FragmentSheetEmojiBinding {
    public final View root;
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;
    private ArticleListItem viewState;
    private Fragment fragment;
    private LifecycleOwner lifecycleOwner;

    private FragmentSheetEmojiBinding(View root) {
        this.root = root;
        closeButton = root.findViewById(R.id.closeButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentSheetEmojiBinding bind(View view) {
        return new FragmentSheetEmojiBinding(view);
    }

    public static FragmentSheetEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_sheet_emoji, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }

    public void setViewState(ArticleListItem viewState) {
        this.viewState = viewState;
    }

    public ArticleListItem getViewState() {
        return viewState;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Nothing is pending: the values are kept as they are set. */
    public void executePendingBindings() {
    }
}
