package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

/**
 * Binds comment_holder_all_comment: the row's text is fixed in the layout, so the variables are only held (bit 0x1
 * the state, 0x2 the view model, 0x4 the first bind).
 */
public final class AllCommentBinding extends CommentHolderAllCommentBinding {
    public long mDirtyFlags = -1L;

    public AllCommentBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private AllCommentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[0]);
        this.tvCommentHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setState((CommentChildViewState) variable);
        } else if (8 == variableId) {
            setViewModel((CommentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setState(CommentChildViewState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(CommentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
