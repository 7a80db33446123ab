package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentBottomViewState;

/**
 * Binds item_comment_bottom_description: the note's text is fixed in the layout, so the row is
 * only held (bit 0x1 the state, 0x2 the first bind).
 */
public final class CommentBottomDescriptionBinding extends ItemCommentBottomDescriptionBinding {
    public long mDirtyFlags = -1L;

    public CommentBottomDescriptionBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private CommentBottomDescriptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[0]);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setState((CommentBottomViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setState(CommentBottomViewState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
