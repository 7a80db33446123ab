/*
 * Converts one API article into the flat card model, replacing each missing nested value with a
 * fallback so the card gets plain strings. It reads the article's image, category, first badge,
 * first three reactions, comment stats, first hashtag and last breadcrumb entry, each through its
 * own null-safe chain that ends in a default. The class holds no state; its only entry point is
 * the static toUiModel.
 */
package unnamed;

import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.BadgeModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.api.common.IconModel;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.common.ReactionModel;
import com.evnetia.androidside.api.common.StatModel;
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an article of the API to the card model the home lists show (HomeCompositeAdapter's
 * ArticleMapper.toUiModel; the first commit holds it as AppUtils.toArticleUiModel, an R8-merged
 * copy).
 */
public final class ArticleMapper {
    /**
     * The private constructor keeps the class from being instantiated; callers use toUiModel
     * directly.
     */
    private ArticleMapper() {
    }

    /**
     * Missing fields become "". Badge name and title become " " instead, and the comment count
     * becomes "0".
     */
    public static final ArticleUIModel toUiModel(ArticleModel article) {
        // A null article throws here, before any field is read.
        Intrinsics.checkNotNullParameter(article, "<this>");
        String id = article.getId();
        Long legacyIdValue = article.getLegacyId();
        // A missing legacy id becomes 0, so the card always gets a primitive long.
        long legacyId = legacyIdValue != null ? legacyIdValue.longValue() : 0L;
        ImageModel image = article.getImage();
        // The standard image URL is only looked up when the article has an image at all; either
        // null step ends in "" below.
        String imageUrl = image == null ? null : ImageKt.getStandardImage(image);
        if (imageUrl == null) imageUrl = "";
        CategoryEntityModel categoryEntityModel = article.getCategory();
        // The category's PNG icon is reached through two nullable steps, category then its icons,
        // and either one being null gives "".
        IconModel categoryIcons = categoryEntityModel == null ? null : categoryEntityModel.getIcons();
        String categoryImage = categoryIcons == null ? null : categoryIcons.getPng();
        if (categoryImage == null) categoryImage = "";
        List<BadgeModel> badges = article.getBadges();
        // i collects the comment count; it stays 0 when stats or their comment count are missing,
        // and is sent as text at the end, so 12 comments become "12".
        int i = 0;
        // Only the first badge is used. getOrNull also returns null for an empty list, so an empty
        // badge list falls back just like a missing one.
        BadgeModel badge = badges == null ? null : (BadgeModel) CollectionsKt.getOrNull(badges, 0);
        String badgeName = badge == null ? null : badge.getName();
        if (badgeName == null) badgeName = " ";
        // The badge list is read again for each badge field, but always at index 0, so name, icon
        // and id all come from the same first badge.
        List<BadgeModel> badges2 = article.getBadges();
        BadgeModel badge2 = badges2 == null ? null : (BadgeModel) CollectionsKt.getOrNull(badges2, 0);
        IconModel badgeIcons = badge2 == null ? null : badge2.getIcons();
        String badgeIcon = badgeIcons == null ? null : badgeIcons.getPng();
        if (badgeIcon == null) badgeIcon = "";
        List<BadgeModel> badges3 = article.getBadges();
        BadgeModel badge3 = badges3 == null ? null : (BadgeModel) CollectionsKt.getOrNull(badges3, 0);
        String badgeId = badge3 == null ? null : badge3.getId();
        if (badgeId == null) badgeId = "";
        String title = article.getTitle();
        if (title == null) title = " ";
        List<ReactionModel> list2 = article.getReactions();
        // Reactions are read by position: index 0 is positive, 1 is neutral and 2 is negative.
        ReactionModel positive = list2 == null ? null : (ReactionModel) CollectionsKt.getOrNull(list2, 0);
        IconModel positiveIcons = positive == null ? null : positive.getIcons();
        String positive2 = positiveIcons == null ? null : positiveIcons.getPng();
        if (positive2 == null) positive2 = "";
        List<ReactionModel> list3 = article.getReactions();
        // getOrNull returns null when the list is too short, so an article with two reactions gets
        // "" for the negative icon.
        ReactionModel neutral = list3 == null ? null : (ReactionModel) CollectionsKt.getOrNull(list3, 1);
        IconModel neutralIcons = neutral == null ? null : neutral.getIcons();
        String neutral2 = neutralIcons == null ? null : neutralIcons.getPng();
        if (neutral2 == null) neutral2 = "";
        List<ReactionModel> list4 = article.getReactions();
        ReactionModel negative = list4 == null ? null : (ReactionModel) CollectionsKt.getOrNull(list4, 2);
        IconModel negativeIcons = negative == null ? null : negative.getIcons();
        String negative2 = negativeIcons == null ? null : negativeIcons.getPng();
        if (negative2 == null) negative2 = "";
        StatModel stats = article.getStats();
        if (stats != null) {
            Integer comments = stats.getComments();
            // A present stats object with a null comment count still leaves the count at 0.
            i = comments == null ? 0 : comments;
        }
        CategoryEntityModel category = article.getCategory();
        String categoryName = category == null ? null : category.getName();
        if (categoryName == null) categoryName = "";
        CategoryEntityModel category2 = article.getCategory();
        String categoryId = category2 == null ? null : category2.getId();
        if (categoryId == null) categoryId = "";
        List<HashTagItem> hashTags = article.getHashtags();
        // The first hashtag is passed on as is, so the card gets null when the list is missing or
        // empty.
        HashTagItem firstHashTag = hashTags == null ? null : CollectionsKt.firstOrNull(hashTags);
        List<CategoryEntityModel> breadcrumb = article.getBreadcrumb();
        // The last breadcrumb entry is taken, so a breadcrumb of three categories gives the third;
        // a missing or empty list gives null.
        CategoryEntityModel lastCrumb = breadcrumb == null ? null : CollectionsKt.lastOrNull(breadcrumb);
        // The second title argument is the raw article title, which may still be null.
        return new ArticleUIModel(id, legacyId, imageUrl, categoryImage, badgeId, badgeName, badgeIcon, title, positive2, neutral2, negative2, String.valueOf(i), categoryName, categoryId, article.getRedirectUrl(), article.getTitle(), article.getDates(), article.getAuthors(), article.getCategories(), article.getRoute(), firstHashTag, lastCrumb);
    }
}
