/*
 * Gathers the views of activity_more_content into final fields by looking each one up from the
 * root once, so the screen can reach them by name. Besides the title and back views, there are two
 * sort buttons with their icon and texts, four time-range rows each paired with a dot, and the
 * result list with its empty and loading views. Instances come only from bind; inflate first
 * inflates the layout with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** The views of activity_more_content. */
public final class MoreContentBinding {
    public final View root;
    public final View back;
    public final TextView title;
    public final View popularSortButton;
    public final ImageView popularSortIcon;
    public final TextView popularSortText;
    public final View latestSortButton;
    public final TextView latestSortText;
    /**
     * Each of the four range rows below pairs by name with a dot field: last24HourRow with
     * dotLast24Hour, lastWeekRow with dotLastWeek, and so on.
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
    public final RecyclerView resultsList;
    public final TextView emptyView;
    public final ProgressBar loadingView;

    /**
     * Each field is looked up once from the root; an id the layout lacks leaves that field null,
     * which shows only when the field is used.
     */
    private MoreContentBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        title = root.findViewById(R.id.title);
        popularSortButton = root.findViewById(R.id.popularSortButton);
        popularSortIcon = root.findViewById(R.id.popularSortIcon);
        popularSortText = root.findViewById(R.id.popularSortText);
        latestSortButton = root.findViewById(R.id.latestSortButton);
        latestSortText = root.findViewById(R.id.latestSortText);
        popularitySortMenu = root.findViewById(R.id.popularitySortMenu);
        last24HourRow = root.findViewById(R.id.last24HourRow);
        lastWeekRow = root.findViewById(R.id.lastWeekRow);
        lastMonthRow = root.findViewById(R.id.lastMonthRow);
        allTimeRow = root.findViewById(R.id.allTimeRow);
        dotLast24Hour = root.findViewById(R.id.dotLast24Hour);
        dotLastWeek = root.findViewById(R.id.dotLastWeek);
        dotLastMonth = root.findViewById(R.id.dotLastMonth);
        dotAllTime = root.findViewById(R.id.dotAllTime);
        resultsList = root.findViewById(R.id.resultsList);
        emptyView = root.findViewById(R.id.emptyView);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static MoreContentBinding bind(View view) {
        return new MoreContentBinding(view);
    }

    public static MoreContentBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes from the XML are ignored until the
        // caller adds it to a parent, typically through setContentView.
        return bind(inflater.inflate(R.layout.activity_more_content, null, false));
    }

    public View getRoot() {
        return root;
    }
}
