/*
 * Handles a loaded config response by matching the held URI's path against the category routes. On
 * a match it starts CategoryFeedActivity for that category from the held context. The path is
 * rebuilt as a slash followed by the URI's path segments joined with slashes. The first category
 * whose route equals it exactly wins, and both outcomes are logged under the HomeFeedView tag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.api.misc.CategoryConfig;
import com.evnetia.androidside.api.misc.ConfigResponse;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;

import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * The home feed's link to a path of the site: opens the category whose route in the config is
 * that path; a path with no category is only logged.
 */
public final class UriCategoryRouter<T> implements Consumer<ConfigResponse> {
    public final Uri uri;
    public final Context context;

    /**
     * The fragment argument is not stored; only the URI and context are kept.
     */
    public UriCategoryRouter(Uri uri, HomeFeedFragment fragment, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final void accept(ConfigResponse obj) {
        final ConfigResponse configResponse = (ConfigResponse) obj;
        Intrinsics.checkNotNullParameter(configResponse, "configResponse");
        List<CategoryConfig> categories = configResponse.getData().getCategories();
        List<String> pathSegments = uri.getPathSegments();
        Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
        // With limit -1 every segment is joined, so segments [news, local] give "/news/local" and
        // no segments give "/".
        final String concat = "/".concat(CollectionsKt.joinToString(pathSegments, "/", "", "", -1, "...", null));
        Iterator<CategoryConfig> it = categories.iterator();
        CategoryConfig categoryConfig = null;
        while (it.hasNext()) {
            final CategoryConfig next = it.next();
            // Routes must match exactly, including case and any trailing slash; areEqual is
            // null-safe, so a null route never matches this non-null path.
            final boolean a = Intrinsics.areEqual(next.getRoute(), concat);
            if (a) {
                categoryConfig = next;
                break;
            }
        }
        if (categoryConfig != null) {
            Timber.tag("HomeFeedView").d(ActionHub.concatUri(uri, "Starting category for uri : "));
            int i = CategoryFeedActivity.DEFAULT_FLAG;
            // Only the category's id and name are passed; the model's other two fields are left
            // null.
            final CategoryModel categoryModel = new CategoryModel(categoryConfig.getId(), null, categoryConfig.getName(), null);
            final Context context = this.context;
            context.startActivity(CategoryFeedActivity.Launcher.createIntent(context, categoryModel));
            return;
        }
        // Without a match this only logs; nothing is opened and no error is raised.
        Timber.tag("HomeFeedView").d(ActionHub.concatUri(uri, "No category found for uri : "));
    }
}
