package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnetia.androidside.common.ScrollableGridView;

/**
 * Views of fragment_left_menu, filled in by CategoryMenuFragment.onCreateView: the tag grid, the
 * progress, the category tree's container, the night-mode row and switch and the search box.
 */
public final class LeftMenuBinding {
    public ConstraintLayout root;
    public ScrollableGridView badgeCategoryGridView;
    public ProgressBar categoryProgress;
    public FrameLayout flContainer;
    public RelativeLayout rlNightMode;
    public AppCompatEditText searchArea;
    public SwitchCompat swNightMode;

    public ConstraintLayout getRoot() {
        return root;
    }
}
