package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The emoji reactions row of an article (on the article page, the comment screen and the emoji
 * sheet): the article it reacts to, set once loaded, and what a tap on an emoji does, given
 * whether the emoji is being added (true) or taken back, and the emoji's code.
 */
public final class ArticleListItem extends ListItem {
    public final Function2<? super Boolean, ? super String, Unit> onEmojiClick;
    private ArticleModel article;

    public ArticleListItem(Function2<? super Boolean, ? super String, Unit> onEmojiClick) {
        this.onEmojiClick = onEmojiClick;
    }

    public ArticleModel getArticle() {
        return article;
    }

    public void setArticle(ArticleModel article) {
        this.article = article;
    }

    @Override
    public String itemId() {
        return "article_emoji_row";
    }
}
