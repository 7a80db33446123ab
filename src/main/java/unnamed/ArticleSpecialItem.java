package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.ui.view.dashboard.home.article.RecommendationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An article page's recommendations block (EntryAdapter's row item_article_special): the sidebar
 * recommendations that ArticleListCollector sets, shown once there are some.
 */
public final class ArticleSpecialItem extends ListItem {
    public final MutableLiveData<List<RecommendationItem>> items = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(Boolean.FALSE);

    @Override
    public final String itemId() {
        return "article_recommendations";
    }
}
