package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleItem;

import java.util.ArrayList;
import java.util.List;

/** An article page's popular articles block (EntryAdapter's row item_article_news): numbered article rows. */
public final class ArticleNewsItem extends ListItem {
    public final MutableLiveData<List<ArticleItem>> items = new MutableLiveData<>(new ArrayList<>());

    @Override
    public final String itemId() {
        return "article_popular";
    }
}
