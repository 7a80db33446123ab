/*
 * Wraps the category feed layout's root, fragment container and toolbar; both inflate and bind end
 * in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnetia.androidside.R;

/** Binding of activity_category_feed: the fragment container and the toolbar. */
public final class CategoryFeedBinding {
    public final ConstraintLayout root;
    public final FrameLayout content;
    public final Toolbar toolbar;

    public CategoryFeedBinding(ConstraintLayout root, FrameLayout content, Toolbar toolbar) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns parent rather than the new root,
     * and parent is what bind then receives.
     */
    public static CategoryFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_category_feed, parent, attachToParent));
    }

    /**
     * The view is cast to ConstraintLayout, so it must be the layout's root; findViewById gives
     * null for any id the layout lacks.
     */
    public static CategoryFeedBinding bind(View view) {
        return new CategoryFeedBinding((ConstraintLayout) view, view.findViewById(R.id.content), view.findViewById(R.id.toolBar4CategoryFeed));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
