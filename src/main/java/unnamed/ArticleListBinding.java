/*
 * Looks up fragment_article_list's views once from the given root, which stays a plain View, so
 * any root type works. latestSortButton, latestSortText and recyclerView copy fields already found
 * rather than looking them up again. Each pair is therefore one object, and a listener set through
 * one name replaces the one set through the other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * The views of fragment_article_list. The article list is one view, under both names its callers
 * use (rvCategoryFeeds, recyclerView), and so is the newest-first sort button (defaultSortButton,
 * latestSortButton) with its label.
 */
public final class ArticleListBinding {
    public final View root;
    public final View defaultSortButton;
    public final TextView defaultSortText;
    public final View popularSortButton;
    public final ImageView popularSortIcon;
    public final TextView popularSortText;
    public final ImageView popularMenuIcon;
    public final View latestSortButton;
    public final TextView latestSortText;
    /**
     * These are the popularity menu and its four period rows, each with a dot view. The allTimeRow
     * handler in ArticleListFragment shows dotAllTime and hides the other three.
     */
    public final View popularitySortMenu;
    public final View last24HourRow;
    public final View lastWeekRow;
    public final View lastMonthRow;
    public final View allTimeRow;
    public final View dotLast24Hour;
    public final View dotLastWeek;
    public final View dotLastMonth;
    public final View dotAllTime;
    public final RecyclerView rvCategoryFeeds;
    public final RecyclerView recyclerView;
    public final ProgressBar progress;

    private ArticleListBinding(View root) {
        this.root = root;
        defaultSortButton = root.findViewById(R.id.defaultSortButton);
        defaultSortText = root.findViewById(R.id.defaultSortText);
        popularSortButton = root.findViewById(R.id.popularSortButton);
        popularSortIcon = root.findViewById(R.id.popularSortIcon);
        popularSortText = root.findViewById(R.id.popularSortText);
        popularMenuIcon = root.findViewById(R.id.popularMenuIcon);
        // These copy fields assigned above, and Java rejects reading a final field before its
        // assignment, so these lines cannot move above them.
        latestSortButton = defaultSortButton;
        latestSortText = defaultSortText;
        popularitySortMenu = root.findViewById(R.id.popularitySortMenu);
        last24HourRow = root.findViewById(R.id.last24HourRow);
        lastWeekRow = root.findViewById(R.id.lastWeekRow);
        lastMonthRow = root.findViewById(R.id.lastMonthRow);
        allTimeRow = root.findViewById(R.id.allTimeRow);
        dotLast24Hour = root.findViewById(R.id.dotLast24Hour);
        dotLastWeek = root.findViewById(R.id.dotLastWeek);
        dotLastMonth = root.findViewById(R.id.dotLastMonth);
        dotAllTime = root.findViewById(R.id.dotAllTime);
        rvCategoryFeeds = root.findViewById(R.id.rvCategoryFeeds);
        recyclerView = rvCategoryFeeds;
        progress = root.findViewById(R.id.progress);
    }

    /**
     * Any view whose subtree holds these ids works. A missing id leaves its field null, and a view
     * of another class under an id throws ClassCastException.
     */
    public static ArticleListBinding bind(View view) {
        return new ArticleListBinding(view);
    }

    public static ArticleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent true, inflate returns the parent, and the lookups then
        // start from it.
        return bind(inflater.inflate(R.layout.fragment_article_list, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
