/*
 * Handles a tap on one menu item of a special-items adapter. It looks up the item at the stored
 * position, logs a tab_actions analytics event labelled with its title, and then acts on the item
 * type. It loads tag articles in place, opens the tag, category, horoscope or game screen, or
 * stops after logging for unknown types. Each screen is started from the adapter's fragment, and a
 * null title becomes an empty string.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import com.evnetia.androidside.api.category.CategoryModel;
import com.evnetia.androidside.ui.view.GenericGameActivity;
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity;
import com.evnetia.androidside.ui.view.dashboard.home.horoscope.HoroscopesActivity;
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.TagArticleViewModel;
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

public final class TabClickListener implements View.OnClickListener {
    public final SpecialItemAdapter adapter;
    /**
     * Index into the adapter's items, fixed when the listener is created; a list that shrank since
     * then makes get throw.
     */
    public final int position;

    public TabClickListener(SpecialItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SpecialItemAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SpecialModel model = adapter.items.get(this.position);
        SpecialItemAdapter menuAdapter = adapter;
        Intrinsics.checkNotNullParameter(model, "item");
        String empty = "";
        String title = model.title;
        String label = title == null ? "" : title;
        SpecialFragment fragment = menuAdapter.fragment;
        fragment.getClass();
        Analytics analytics = Analytics.INSTANCE;
        // Logged before the type switch, so every click is counted, including unknown types.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("event_category", "Sana \u00d6zel"),
                new Pair<>("event_action", "Sana \u00d6zel Menu Clicked"), new Pair<>("event_label", label));
        analytics.getClass();
        Analytics.logEvent(bundle, "tab_actions");
        String type = model.type;
        // A Java string switch on a null type throws NullPointerException.
        switch (type) {
            case "emojile":
                break;
            case "bilpop":
                break;
            case "article":
                ((TagArticleViewModel) fragment.articleViewModel$delegate.getValue()).loadArticles(false, model.id, null, 1, SpecialFragment.ARTICLE_PAGE_SIZE, "all", "", true);
                return;
            case "tag":
                {
                    String tagName = title != null ? title : empty;
                    Intent intent = TagArticlesActivity.Companion.newIntent(fragment.requireContext(), model.id, tagName, null);
                    // An existing instance of the
                    // target activity is reused and the activities above it are finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                    return;
                }
            case "category":
                {
                    // The category is built with an empty second field and the title as its name.
                    String categoryName = title == null ? "" : title;
                    Intent intent = CategoryFeedActivity.Launcher.createIntent(fragment.requireContext(), new CategoryModel(model.id, "", categoryName, null));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                    return;
                }
            case "special_burclar":
                {
                    Intent intent = new Intent(fragment.requireContext(), HoroscopesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    fragment.startActivity(intent);
                    return;
                }
            default:
                // Unknown types do nothing beyond the analytics event.
                return;
        }
        // "emojile" and "bilpop" open the game screen
        // The raw type string goes to the game screen unchanged.
        fragment.startActivity(GenericGameActivity.Companion.newIntent(fragment.requireContext(), type));
    }
}
