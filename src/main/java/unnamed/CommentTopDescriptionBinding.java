package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentTopViewState;

/**
 * Binds item_comment_top_description: the description (descriptionRes) and the row's alpha
 * follow the state; a tap switches the view model's filter and tells the state's listener, which
 * rebuilds the list. Bits: 0x1 descriptionRes, 0x2 alpha, 0x4 the state, 0x10 the first bind (the
 * view model only serves the tap, so it has none).
 */
public final class CommentTopDescriptionBinding extends ItemCommentTopDescriptionBinding implements ClickListener.ClickHandler {
    public long mDirtyFlags = -1L;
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
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            this.mState = (CommentTopViewState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        if (8 == variableId) {
            // Only a tap reads the view model: no view to rebind.
            this.mViewModel = (CommentViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        CommentTopViewState state = mState;
        CommentViewModel viewModel = mViewModel;
        if (state != null && viewModel != null) {
            // The header switches the filter; its callback rebuilds the list.
            viewModel.isFilterActive = !viewModel.isFilterActive;
            state.onClickedListener.invoke(RecyclerView.NO_POSITION, viewModel.isFilterActive);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommentTopViewState state = mState;
        Integer description = null;
        Float alpha = null;
        if ((dirtyFlags & 0x15L) != 0L) {
            MutableLiveData<Integer> descriptionRes = state != null ? state.descriptionRes : null;
            updateLiveDataRegistration(0, descriptionRes);
            description = descriptionRes != null ? descriptionRes.getValue() : null;
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            MutableLiveData<Float> stateAlpha = state != null ? state.alpha : null;
            updateLiveDataRegistration(1, stateAlpha);
            alpha = stateAlpha != null ? stateAlpha.getValue() : null;
        }
        if ((dirtyFlags & 0x15L) != 0L && description != null) {
            this.tvDescription.setText(description);
        }
        if ((dirtyFlags & 0x16L) != 0L && alpha != null) {
            this.tvDescription.setAlpha(alpha);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.tvDescription.setOnClickListener(mCallback1);
        }
    }
}
