/*
 * Turns one article into list rows and handles taps on its author and category. The constructor
 * records once whether any of the article's categories is named exactly "Video", and
 * buildEntryItems later passes that flag to the video rows it creates. buildEntryItems emits this
 * object as the first row, followed by one row per entry whose mode and data select a row type,
 * and buildHashtagItems wraps each hashtag in its own row. The click handlers read the first
 * author or the article's category and start the matching screen from the tapped view's context;
 * the stored context is used only to look up a message string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.common.ArticleModel;
import com.evnetia.androidside.api.common.AuthorModel;
import com.evnetia.androidside.api.common.CategoryEntityModel;
import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesVideoModel;
import com.evnetia.androidside.api.common.HashTagItem;
import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.dashboard.home.article.EntriesArticleItem;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.widget.Toast;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleContent extends ListItem {

    public final Context context;
    /**
     * May be null; every method below then falls back to an empty or inert result instead of
     * failing.
     */
    public final ArticleModel article;
    public Function1<? super Pair<? extends List<EntriesModel>, Integer>, Unit> resultCallback;

    /**
     * Fixed at construction, so later changes to the article's categories are not reflected.
     */
    public final boolean hasVideoCategory;

    public ArticleContent(Context context, ArticleModel article) {
        this.context = context;
        this.article = article;

        ArticleModel articleModel = this.article;

        CategoryEntityModel videoCategory = null;
        // A null article or a null category list leaves videoCategory null, so the flag ends up
        // false.
        List categories = articleModel == null ? null : articleModel.getCategories();
        if (categories != null) {
            Iterator it = categories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // areEqual is a null-safe equality, so a category with a null name simply does not
                // match, and the first exact match stops the scan.
                if (Intrinsics.areEqual(((CategoryEntityModel) next).getName(), "Video")) {
                    videoCategory = (CategoryEntityModel) next;
                    break;
                }
            }

        }
        this.hasVideoCategory = videoCategory != null;
    }

    /**
     * Example: entries with modes "text", "unknown" and "image" give [this, TextContent, image
     * row]; a null or unrecognised mode, or a video entry with no usable source, adds nothing. A
     * null entry list returns just [this].
     */
    public final ArrayList<ListItem> buildEntryItems() {
        ArrayList<ListItem> arrayList = new ArrayList<>();
        // The article itself is always the first row, ahead of its entries.
        arrayList.add(this);

        ArticleModel article = this.article;

        List list = article == null ? null : article.getEntries();
        if (list != null) {

            Iterable iterable = list;
            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList2 = new ArrayList(size);


            for (Object o : iterable) {
                String url;
                String html;
                EntriesModel entry = ((EntriesModel) o);

                String mode = (entry).getMode();
                ListItem item = null;
                if (mode != null) {
                    switch (mode) {
                        // Both "embed" and "html" entries render through the same HTML row.
                        case "embed":
                        case "html":
                            item = new HtmlContent((entry));
                            break;
                        case "text":
                            item = new TextContent((entry));
                            break;
                        case "image":
                            ImageModel image = (entry).getImage();
                            // An image is played as a WebM row only when it has a standard image
                            // and both GIF checks pass; any failed check, including a null image,
                            // falls back to a static image row whose clicks go to a handler bound
                            // to this article.
                            if ((image == null ? null : ImageKt.getStandardImage(image)) != null
                                    && ImageKt.isGif((entry).getImage())
                                    && ImageKt.isGifPathOk((entry).getImage())) {
                                item = new WebmContent((entry));
                            } else {
                                item = new EntryImageViewState((entry), new ImageClickHandler(this));
                            }
                            break;
                        case "oio-embed":
                            item = new EntriesArticleItem((entry));
                            break;
                        // Video rows are chosen in order of preference: a "youtube" source, then a
                        // non-empty URL, then non-empty embedded HTML; if all three are missing no
                        // row is added.
                        case "video":
                            EntriesVideoModel videoData = (entry).getVideoData();
                            String source = videoData == null ? null : videoData.getSource();
                            if (Intrinsics.areEqual(source, "youtube")) {
                                item = new YoutubeContent((entry));
                            } else {
                                EntriesVideoModel videoData1 = (entry).getVideoData();
                                if (videoData1 == null) {
                                    url = null;
                                } else {
                                    url = videoData1.getUrl();
                                }
                                if (!(url == null || url.length() == 0)) {
                                    // The article-level video-category flag is passed into the
                                    // reel row.
                                    item = new ReelContentWithLiveData((entry), hasVideoCategory);
                                } else {
                                    EntriesVideoModel videoData2 = (entry).getVideoData();
                                    if (videoData2 != null) {
                                        html = videoData2.getHtml();
                                    } else {
                                        html = null;
                                    }
                                    if (!(html == null || html.length() == 0)) {
                                        item = new HtmlContent((entry));
                                    }
                                }
                            }
                            break;
                    }
                }
                // Entries that matched no row type are dropped rather than added as null.
                if (item != null) {
                    arrayList.add(item);
                }
                arrayList2.add(item);
            }
        }

        return arrayList;
    }

    /**
     * Returns an empty list when the article or its hashtag list is null; otherwise one
     * HashtagListItem per hashtag, in the list's order.
     */
    public final ArrayList buildHashtagItems() {
        ArticleModel article = this.article;

        List<HashTagItem> hashtags;

        ArrayList arrayList;

        int size;

        hashtags = article == null ? null : article.getHashtags();
        if (hashtags == null) {
            arrayList = new ArrayList();
        } else {
            Iterable<HashTagItem> iterable = hashtags;

            // collectionSizeOrDefault only presizes the list: the collection's size when known,
            // otherwise 10.
            size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList3 = new ArrayList(size);
            Iterator<HashTagItem> it = iterable.iterator();
            while (it.hasNext()) {
                HashTagItem next = it.next();
                arrayList3.add(new HashtagListItem(next));

            }
            return arrayList3;
        }
        return arrayList;
    }

    /**
     * True only when the author at index 1 exists and has a non-empty username; getOrNull returns
     * null instead of throwing when the list is shorter.
     */
    public final boolean hasAuthorName() {
        String username = null;
        ArticleModel article = this.article;
        if (article != null) {
            List authors = article.getAuthors();
            if (authors != null) {
                AuthorModel author = (AuthorModel) CollectionsKt.getOrNull(authors, 1);
                if (author != null) {
                    username = author.getUsername();
                }
            }
        }
        return !(username == null || username.length() == 0);
    }

    /**
     * Throws if the view is null. When the first author is active and has an id, its profile
     * screen is opened; an active author with a null id does nothing; a missing or inactive first
     * author shows a short "user not available" toast.
     */
    public final void onAuthorClick(View button) {
        Intrinsics.checkNotNullParameter(button, "view");
        ArticleModel article = this.article;
        List<AuthorModel> authorList;
        AuthorModel firstAuthor;
        boolean active;
        // A missing article, an empty author list or a null first author all count as inactive.
        if (article != null && (authorList = article.getAuthors()) != null
                && (firstAuthor = (AuthorModel) CollectionsKt.getOrNull(authorList, 0)) != null) {
            active = firstAuthor.isActive();
        } else {
            active = false;
        }
        String authorId = null;
        if (active) {
            if (article != null) {
                List<AuthorModel> authors = article.getAuthors();
                if (authors != null) {
                    AuthorModel author = (AuthorModel) CollectionsKt.getOrNull(authors, 0);
                    if (author != null) {
                        authorId = author.getId();
                    }
                }
            }
            if (authorId != null) {
                Context context = button.getContext();
                Context context2 = button.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // The intent is built and started from the tapped view's context, not from the
                // stored one.
                Intent intent = ProfileActivity.IntentBuilder.newIntent(context2, authorId);

                context.startActivity(intent);
            }
        } else {
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Context context2 = this.context;
            // The message text is resolved through the stored context, while the toast is shown in
            // the view's context.
            String message = context2.getString(R.string.user_not_available);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Throws if the view is null. Does nothing unless the article has a category with a non-null
     * id.
     */
    public final void onCategoryClick(View button) {
        CategoryEntityModel category;
        String id;
        Intrinsics.checkNotNullParameter(button, "view");
        ArticleModel article = this.article;


        category = article == null ? null : article.getCategory();

        if (category != null) {
            id = category.getId();
        } else {
            id = null;
        }
        if (id != null) {
            CategoryEntityModel currentCategory;
            String name;
            CategoryModel categoryModel;

            currentCategory = article == null ? null : article.getCategory();

            name = currentCategory == null ? null : currentCategory.getName();
            // A missing name is sent as an empty string, so CategoryModel always receives a
            // non-null name.
            if (name == null) {
                name = "";
            }
            // Only the id and name are filled; the other two fields are passed as null.
            categoryModel = new CategoryModel(id, null, name, null);

            Intent intent;
            Context context = button.getContext();

            Context context2 = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            intent = CategoryFeedActivity.Launcher.createIntent(context2, categoryModel);

            // If the feed activity is already in the task,
            // the activities above it are cleared rather than a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent);
        }
    }
}
