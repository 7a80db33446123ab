package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Binding of activity_tag_articles: toolbar, list, progress, and the date-filter dots and the
 * popularity sort menu that the click dispatchers switch.
 */
public final class TagArticlesBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    public final View dotDaily;
    public final View dotWeekly;
    public final View dotMonthly;
    public final View dotAllTime;
    public final View popularitySortMenu;

    private TagArticlesBinding(ConstraintLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.tagArticlesToolbar);
        this.recyclerView = root.findViewById(R.id.tagArticlesRecyclerView);
        this.progress = root.findViewById(R.id.tagArticlesProgress);
        this.dotDaily = root.findViewById(R.id.dotDaily);
        this.dotWeekly = root.findViewById(R.id.dotWeekly);
        this.dotMonthly = root.findViewById(R.id.dotMonthly);
        this.dotAllTime = root.findViewById(R.id.dotAllTime);
        this.popularitySortMenu = root.findViewById(R.id.popularitySortMenu);
    }

    public static TagArticlesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_tag_articles, null, false));
    }

    public static TagArticlesBinding bind(View view) {
        return new TagArticlesBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
