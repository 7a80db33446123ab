/*
 * A data-bound list row for the filter's top description. setItem stores the state, and
 * applyBindings reads the state's two live values to set the text and alpha. onFieldChange asks
 * for a rebind when either of them changes. The view model arrives separately as variable 8 and is
 * read only in onClick, which flips the filter flag before passing the new value to the state's
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentTopViewState;

/**
 * Binds item_comment_top_description: the description (descriptionRes) and the row's alpha
 * follow the state (variable 4); a tap switches the view model's filter (variable 8, which only
 * the tap reads) and tells the state's listener, which rebuilds the list.
 */
public final class CommentTopDescriptionBinding extends ItemCommentTopDescriptionBinding implements ClickListener.ClickHandler {
    private CommentTopViewState mState;
    private CommentViewModel mViewModel;
    public final ClickListener mCallback1;

    public CommentTopDescriptionBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private CommentTopDescriptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2, (TextView) bindings[0]);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // The click callback is made once here with source id 1, and every bind sets this same
        // object as the listener.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean setItem(Object item) {
        this.mState = (CommentTopViewState) item;
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            // Only a tap reads the view model: no view to rebind.
            this.mViewModel = (CommentViewModel) variable;
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rebinds only for slots 0 and 1 (descriptionRes and alpha) and only when fieldId is 0;
        // any other change returns false.
        return fieldId == 0 && localFieldId <= 1 && fieldChanged();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        CommentTopViewState state = mState;
        CommentViewModel viewModel = mViewModel;
        if (state != null && viewModel != null) {
            // The header switches the filter; its callback rebuilds the list.
            viewModel.isFilterActive = !viewModel.isFilterActive;
            // The listener gets NO_POSITION rather than an adapter position, along with the
            // already-flipped flag, so it sees the new filter state.
            state.onClickedListener.invoke(RecyclerView.NO_POSITION, viewModel.isFilterActive);
        }
    }

    @Override
    protected final void applyBindings() {
        CommentTopViewState state = mState;
        MutableLiveData<Integer> descriptionRes = state != null ? state.descriptionRes : null;
        updateLiveDataRegistration(0, descriptionRes);
        Integer description = descriptionRes != null ? descriptionRes.getValue() : null;
        MutableLiveData<Float> stateAlpha = state != null ? state.alpha : null;
        updateLiveDataRegistration(1, stateAlpha);
        Float alpha = stateAlpha != null ? stateAlpha.getValue() : null;
        // A null description or alpha leaves the view's current text or alpha in place rather than
        // clearing it.
        if (description != null) {
            this.tvDescription.setText(description);
        }
        if (alpha != null) {
            this.tvDescription.setAlpha(alpha);
        }
        this.tvDescription.setOnClickListener(mCallback1);
    }
}
