package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.model.SearchListUIModel;

/**
 * A row's click listener shared by several lists; kind says which list target is: 2 a
 * SearchUserAdapter, whose onItemClick gets the row's user.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((SearchUserAdapter) target).onItemClick.invoke((SearchListUIModel) item);
                return;
            default:
                throw new IllegalStateException("no ItemClickListener kind " + kind);
        }
    }
}
