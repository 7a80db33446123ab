/*
 * View binding for the tag articles screen. inflate builds the layout with no parent, and bind
 * wraps its ConstraintLayout root and looks up each child once. The sort buttons, the popular icon
 * and the two sort texts are each stored in two fields holding the same view, so code using either
 * name acts on one widget. The four date-filter rows, their four dots and the popularity sort menu
 * are plain fields that the click dispatchers show, hide or mark.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Binding of activity_tag_articles: toolbar, list, progress, the sort buttons, and the date-filter
 * rows, their dots and the popularity sort menu that the click dispatchers switch. Each sort
 * button, its text and icon is one view under both names its dispatchers use.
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
    /**
     * The two fields of each pair hold one view, so a change made through either name shows on the
     * same widget.
     */
    public final View popularSortButton, btnPopular;
    public final ImageView popularSortIcon, imPopular;
    public final TextView popularSortText, tvPopular;
    public final View latestSortButton, btnMostRecent;
    public final TextView latestSortText, tvMostRecent;
    public final View last24HourRow;
    public final View lastWeekRow;
    public final View lastMonthRow;
    public final View allTimeRow;

    /**
     * A missing id leaves its field null, with no check here; the first use of that field then
     * fails.
     */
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
        // The chained assignment stores a single lookup in both fields, so the two names cannot
        // refer to different views.
        this.popularSortButton = btnPopular = root.findViewById(R.id.popularSortButton);
        this.popularSortIcon = imPopular = root.findViewById(R.id.popularSortIcon);
        this.popularSortText = tvPopular = root.findViewById(R.id.popularSortText);
        this.latestSortButton = btnMostRecent = root.findViewById(R.id.latestSortButton);
        this.latestSortText = tvMostRecent = root.findViewById(R.id.latestSortText);
        this.last24HourRow = root.findViewById(R.id.last24HourRow);
        this.lastWeekRow = root.findViewById(R.id.lastWeekRow);
        this.lastMonthRow = root.findViewById(R.id.lastMonthRow);
        this.allTimeRow = root.findViewById(R.id.allTimeRow);
    }

    public static TagArticlesBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached, and layout
        // parameters that depend on a parent are not resolved.
        return bind(inflater.inflate(R.layout.activity_tag_articles, null, false));
    }

    public static TagArticlesBinding bind(View view) {
        // The cast requires the view to be activity_tag_articles' ConstraintLayout root.
        return new TagArticlesBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
