/*
 * Base binding for an article entry view. It keeps the title and subtitle text views passed to the
 * constructor and a viewModel that is assigned later.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evnetia.androidside.ui.view.dashboard.home.article.EntriesArticleItem;

public abstract class BaseArticleBinding extends BindingMapper {
    public final TextView subtitleText;
    /**
     * This field is not final and the constructor does not set it, so it stays null until it is
     * assigned.
     */
    public EntriesArticleItem viewModel;
    public final TextView titleText;

    public BaseArticleBinding(Object obj, View view, TextView titleText, TextView subtitleText) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
