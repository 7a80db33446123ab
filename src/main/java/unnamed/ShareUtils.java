package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sharing of articles: the article's web address in a plain-text share sheet.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Articles without a route are shared by their legacy id ("/haber/ID").
     */
    public static void shareArticle(Context context, long legacyId, String route) {
        String path = route == null || route.length() == 0 ? "/haber/" + legacyId : route;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://site.example" + path);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, null));
    }
}
