package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Data binding of fragment_sheet_emoji (SheetEmojiBinding), the emoji sheets: the close button
 * and the emoji row, with the row's view state (the article and what a tap on an emoji does) and
 * the sheet's fragment.
 */
public abstract class FragmentSheetEmojiBinding extends VariableBinding {
    public final ImageButton closeButton;
    public final RecyclerView recyclerView;
    public ArticleListItem viewState;
    public Fragment fragment;

    protected FragmentSheetEmojiBinding(Object component, View root, ImageButton closeButton, RecyclerView recyclerView) {
        super(component, root, 0);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public static FragmentSheetEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sheet_emoji, parent, attachToParent);
    }

    public static FragmentSheetEmojiBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public abstract void setViewState(ArticleListItem viewState);

    public abstract void setFragment(Fragment fragment);
}
