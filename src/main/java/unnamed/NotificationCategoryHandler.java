/*
 * Opens the category feed for a push notification whose category is known. The category name is
 * mapped to an id through CategoryRegistry.categoryMap, and on a hit the feed activity starts with
 * that id and name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.model.push.NotificationExtraData;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCategoryHandler implements NotificationHandler {
    @Override
    public boolean handle(NotificationExtraData notificationData, Context context, Function1<? super NotificationExtraData, Unit> onLoginRequired) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String category = notificationData.getCategory();
        if (category == null) {
            return false;
        }
        String categoryId = (String) ((Map) CategoryRegistry.categoryMap.getValue()).get(category);
        if (categoryId != null) {
            int flag = CategoryFeedActivity.DEFAULT_FLAG;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // The intent is built from the application context but started with the caller's
            // context; setFlags replaces any flags the launcher set.
            Intent intent = CategoryFeedActivity.Launcher.createIntent(applicationContext, new CategoryModel(categoryId, "", category, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return true;
        }
        return true;
    }
}
