/*
 * Data binding for the emoji sheet layout. The constructor maps three views (the root, the
 * RecyclerView and the close button), clears their tags and asks for a full bind. setViewState
 * reports variable 10 as changed, and applyBindings hands the RecyclerView and that state to
 * EmojiAdapter.bind. setFragment only stores the fragment and reports nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds fragment_sheet_emoji: the view state (variable 10, an ArticleListItem) fills the emoji row
 * through an EmojiAdapter; the fragment (variable 2) is kept.
 */
public final class SheetEmojiBinding extends FragmentSheetEmojiBinding {
    /** The close button has no binding expression; it is captured by its id in slot 2. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The 2 must match the index that the private constructor casts to the close button;
        // mapBindings places this id's view at that slot.
        sViewsWithIds.put(com.evnetia.androidside.R.id.closeButton, 2);
    }

    public SheetEmojiBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BindingMapper.mapBindings(view, 3, sViewsWithIds));
    }

    private SheetEmojiBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[2], (RecyclerView) bindings[1]);
        recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewState(ArticleListItem viewState) {
        this.viewState = viewState;
        // Reporting variable 10 lets the emoji row be rebound from the new state; setFragment has
        // no such call.
        variableSet(10);
    }

    @Override
    public final void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only this layout's two ids, 10 and 2, are accepted; any other id returns false and
        // nothing is stored.
        if (10 == variableId) {
            setViewState((ArticleListItem) variable);
            return true;
        } else if (2 == variableId) {
            setFragment((Fragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected final void applyBindings() {
        EmojiAdapter.bind(recyclerView, this.viewState);
    }
}
