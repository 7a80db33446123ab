/*
 * Single-method callback contract that receives a MoreTagActivity.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity;

public interface MoreTagListener {
    void onMoreTagSelected(final MoreTagActivity moreTagActivity);
}
